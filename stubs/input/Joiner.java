// Stand-in for the shared string-concatenation helper.
package input;

public final class Joiner {
    private Joiner() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
