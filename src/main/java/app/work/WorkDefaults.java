package app.work;

/**
 * The work defaults: an instance serves as the clock, WORKER_FACTORY and INPUT_MERGER_FACTORY as the
 * default factories, and SUCCESS is the shared success state.
 */
public final class WorkDefaults {
    public static final StatusResult SUCCESS = new StatusResult(1);
    public static final WorkDefaults WORKER_FACTORY = new WorkDefaults();
    public static final WorkDefaults INPUT_MERGER_FACTORY = new WorkDefaults();
}
