/*
 * Operation state for a failed run that keeps the Throwable; toString shows its message, e.g.
 * FAILURE (timeout), and needs a non-null cause.
 */
package app.work;

import operation.OperationState;

public final class FailureResult extends OperationState {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
