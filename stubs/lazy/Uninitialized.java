// Stand-in for Kotlin's UNINITIALIZED_VALUE: the marker a lazy value holds before it is made.
package lazy;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {}
}
