// Stand-in for the shared text helpers: Flutter's Brightness names and index messages.
package common;

public final class Texts {
    private Texts() {}

    /** "Brightness.light" gives 1 and "Brightness.dark" 2; 0 is left for unset. */
    public static int parseBrightness(String name) {
        if ("Brightness.light".equals(name)) {
            return 1;
        }
        if ("Brightness.dark".equals(name)) {
            return 2;
        }
        throw Texts.<RuntimeException>sneaky(new NoSuchFieldException("No such Brightness: " + name));
    }

    public static String describeIndex(String prefix, int index, int size, String middle) {
        return prefix + index + middle + size;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
