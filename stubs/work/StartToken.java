// Stand-in for WorkManager's StartStopToken: marks one start of the work with the given id.
package work;

import workid.WorkKey;

public final class StartToken {
    public final WorkKey id;

    public StartToken(WorkKey id) {
        this.id = id;
    }
}
