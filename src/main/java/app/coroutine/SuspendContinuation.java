/*
 * Keeps the state of a suspended StepRunner.runStep call, such as the names array, index and
 * count, across suspension, and when resumed stores the result and calls runStep again with
 * itself.
 */
package app.coroutine;

import continuations.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public StepState         state;
    public final StepRunner  outer;
    public String[]          names;
    public String            name;
    public int               count;
    public int               index;
    public Object            result;
    public int               label;

    public SuspendContinuation(StepRunner runner, BaseContinuation continuation) {
        super(continuation);
        this.outer = runner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return StepRunner.runStep(this.outer, null, 0, this);
    }
}
