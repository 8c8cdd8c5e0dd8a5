// Stand-in for the Kotlin runtime's object reference cell (a captured var).
package kotlin.jvm.internal;

public final class r_2 {
  public Object a;
}
