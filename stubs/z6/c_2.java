// Stand-in for the Kotlin runtime's function type of one argument.
package z6;

public interface c_2<P1, R> {
  R invoke(P1 p1);
}
