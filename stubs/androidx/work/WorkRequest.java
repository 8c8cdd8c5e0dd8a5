// Stand-in for WorkManager's WorkRequest: a fresh id, the worker class, and whether it waits on content URIs.
package androidx.work;

import java.util.UUID;

public final class WorkRequest {
    public final String id = UUID.randomUUID().toString();
    public final String workerClassName;
    public final boolean hasContentUriTriggers;

    public WorkRequest(String workerClassName, boolean hasContentUriTriggers) {
        this.workerClassName = workerClassName;
        this.hasContentUriTriggers = hasContentUriTriggers;
    }
}
