// Stand-in for the Kotlin runtime's function type of two arguments.
package z6;

public interface e_2<P1, P2, R> {
  R invoke(P1 p1, P2 p2);
}
