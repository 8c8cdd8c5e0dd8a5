// Stand-in for the shared string-join and int-enum helpers.
package support;

public final class Joins {
    private Joins() {}

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String wrapText(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** The codes 1..count of an enum whose constants are numbered from 1. */
    public static int[] constants(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The position of an enum constant numbered from 1. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code - 1;
    }
}
