package app.coroutine;

import continuations.BaseContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs the same named steps for one target after another on a StepState. advance and runStep are
 * suspending state machines: when a step waits they return COROUTINE_SUSPENDED, and their
 * continuation later re-enters them at the saved label with the saved locals.
 */
public final class StepRunner {
    public final String[] targets;
    public final String[] steps;
    public final StepState state;
    // block / unblock counter, blocked while a target's steps run
    public final KeysetHandle blocker;
    // the target advance runs next
    public int next;

    public StepRunner(String[] targets, String[] steps, StepState state, KeysetHandle blocker) {
        this.targets = targets;
        this.steps = steps;
        this.state = state;
        this.blocker = blocker;
    }

    /**
     * Runs the steps for the next target under a block on the counter, then moves on and returns
     * TRUE. Returns FALSE and runs nothing when the counter refuses the block. The block is
     * released when a step fails too.
     */
    public Object advance(BaseContinuation caller) {
        StepContinuation cont;
        if (caller instanceof StepContinuation && (((StepContinuation) caller).label & 0x80000000) != 0) {
            cont = (StepContinuation) caller;
            cont.label &= 0x7fffffff;
        } else {
            cont = new StepContinuation(this, caller);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        KeysetHandle handle;
        switch (cont.label) {
            case 0:
                handle = blocker;
                if (!handle.block()) {
                    return Boolean.FALSE;
                }
                cont.blocker = handle;
                cont.label = 1;
                try {
                    if (runStep(this, state, next, cont) == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    handle.unblock();
                    throw e;
                }
                break;
            case 1:
                handle = cont.blocker;
                try {
                    ResultKt.throwOnFailure(cont.result);
                } catch (Throwable e) {
                    handle.unblock();
                    throw e;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        next++;
        handle.unblock();
        return Boolean.TRUE;
    }

    /**
     * Runs every step of runner, in order, for target id on state; each step is named
     * "STEP target". A resumed call (null state, id 0) takes its locals from caller.
     */
    public static Object runStep(StepRunner runner, StepState state, int id, BaseContinuation caller) {
        SuspendContinuation cont;
        if (caller instanceof SuspendContinuation && (((SuspendContinuation) caller).label & 0x80000000) != 0) {
            cont = (SuspendContinuation) caller;
            cont.label &= 0x7fffffff;
        } else {
            cont = new SuspendContinuation(runner, caller);
        }
        String[] names;
        String name;
        int count;
        int index;
        switch (cont.label) {
            case 0:
                name = runner.targets[id];
                names = runner.steps;
                count = names.length;
                index = 0;
                break;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                state = cont.state;
                names = cont.names;
                name = cont.name;
                count = cont.count;
                // the saved step has finished
                index = cont.index + 1;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (; index < count; index++) {
            cont.state = state;
            cont.names = names;
            cont.name = name;
            cont.count = count;
            cont.index = index;
            cont.label = 1;
            if (state.run(names[index] + " " + name, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
