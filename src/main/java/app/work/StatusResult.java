/*
 * Operation state for a run that is in progress or done: kind 0 prints IN_PROGRESS and any other
 * kind prints SUCCESS.
 */
package app.work;

import operation.OperationState;

public final class StatusResult extends OperationState {
    public final int kind;

    public StatusResult(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
