/*
 * Holds the log tag for InputMerger, built once through Logging.tagFor.
 */
package app.work;

public abstract class InputMergerTags {
    public static final String  TAG = Logging.tagFor("InputMerger");
}
