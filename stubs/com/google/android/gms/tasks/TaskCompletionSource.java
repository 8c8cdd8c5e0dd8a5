// Stand-in for Play services' TaskCompletionSource: the writing side of a Task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.settle(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        // Null settles the task as successful here; Play services throws NullPointerException
        // instead.
        if (!task.settle(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.settle(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.settle(null, exception);
    }
}
