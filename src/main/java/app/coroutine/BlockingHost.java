package app.coroutine;

/**
 * Owns a blocker count, a kind-8 KeysetHandle: work blocks it while it runs and unblocks it when
 * done.
 */
public final class BlockingHost {
    public final KeysetHandle blockers = new KeysetHandle(this);
}
