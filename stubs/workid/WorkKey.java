// Stand-in for WorkManager's WorkGenerationalId: a work spec id and its generation.
package workid;

/**
 * Keys are equal, and hash alike, only when both id and generation match.
 */
public final class WorkKey {
    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkKey && ((WorkKey) other).workSpecId.equals(workSpecId)
                && ((WorkKey) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
