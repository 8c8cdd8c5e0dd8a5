// Stand-in for Play services' tracker of the task sources an API call still has pending.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PendingTaskTracker {
    public final Set<TaskCompletionSource> pendingSources = Collections.synchronizedSet(new HashSet<>());
}
