// Stand-in for Play services' Task: a result or an exception that is settled once.
package com.google.android.gms.tasks;

/**
 * Unlike Play services' Task, this stub has no listeners or cancellation; callers only poll or
 * block.
 */
public final class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    synchronized boolean settle(TResult result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        notifyAll();
        return true;
    }

    synchronized void waitForCompletion() throws InterruptedException {
        while (!complete) {
            wait();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
