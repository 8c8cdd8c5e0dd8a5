// Stand-in for a widget state reader: holds the preferences store it reads.
package b5;

public final class c_2 {
  public final b_2 c;

  public c_2(b_2 c) {
    this.c = c;
  }
}
