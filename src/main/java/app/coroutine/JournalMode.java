package app.coroutine;

/**
 * The journal a database file is opened with. Write-ahead logging lets readers run beside one
 * writer, so its connections can use synchronous NORMAL; TRUNCATE needs FULL.
 */
public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
