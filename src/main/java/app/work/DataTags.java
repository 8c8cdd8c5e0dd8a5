/*
 * Holds the log tag for Data, built once through Logging.tagFor.
 */
package app.work;

public abstract class DataTags {
    public static final String TAG = Logging.tagFor("Data");
}
