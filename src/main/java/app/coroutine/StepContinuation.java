/*
 * Holds the saved state of one suspended StepRunner call and, when resumed, records the result and
 * re-enters StepRunner.advance with itself.
 */
package app.coroutine;

import continuations.BaseContinuation;

public final class StepContinuation extends BaseContinuation {
    public KeysetHandle       blocker;
    public final StepRunner   outer;
    public Object             result;
    public int                label;

    public StepContinuation(StepRunner runner, BaseContinuation continuation) {
        super(continuation);
        this.outer = runner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.outer.advance(this);
    }
}
