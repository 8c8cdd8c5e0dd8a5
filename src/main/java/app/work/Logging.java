package app.work;

/**
 * Log tags: "WM-" and the name, cut to the 23 characters a tag may have.
 */
public final class Logging {
    private static final String PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;

    private Logging() {}

    public static String tagFor(String name) {
        int room = MAX_TAG_LENGTH - PREFIX.length();
        return PREFIX + (name.length() > room ? name.substring(0, room) : name);
    }
}
