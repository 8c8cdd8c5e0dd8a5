// Stand-in for Play services' Preconditions.checkNotEmpty.
package checks;

public final class Checks {
    private Checks() {}

    /**
     * Returns nothing, unlike Preconditions.checkNotEmpty, which returns the value.
     */
    public static void requireNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
