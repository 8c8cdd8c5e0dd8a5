// Stand-in for Kotlin's Function2.
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
