// Stand-in for the shared precondition helpers that throw state and index errors.
package errors;

public final class Faults {
    private Faults() {}

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
