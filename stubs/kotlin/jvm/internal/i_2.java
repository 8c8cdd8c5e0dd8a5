// Stand-in for the Kotlin runtime's bound function reference base: hands on to FunctionReferenceImpl.
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
  public i_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
