// Stand-in for the Kotlin runtime's function type of no arguments.
package z6;

public interface a_2<R> {
  R invoke();
}
