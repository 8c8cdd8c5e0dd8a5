/*
 * Holds the log tag for WorkerFactory, built once through Logging.tagFor.
 */
package app.work;

public abstract class WorkerFactoryTags {
    public static final String   TAG = Logging.tagFor("WorkerFactory");
}
