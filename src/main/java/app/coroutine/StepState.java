package app.coroutine;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Where StepRunner's steps run: each step is logged, and while paused a step waits until resume
 * lets it go on or fail.
 */
public final class StepState {
    public final List<String> log = new ArrayList<>();
    public boolean paused;
    private Continuation<Object> waiting;

    /**
     * Logs the step; when paused it keeps cont and returns COROUTINE_SUSPENDED.
     */
    public Object run(String step, Continuation<Object> cont) {
        log.add(step);
        if (!paused) {
            return Unit.INSTANCE;
        }
        waiting = cont;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Resumes the waiting step, failing it with failure when that is not null. Returns false when
     * no step waits.
     */
    public boolean resume(Throwable failure) {
        Continuation<Object> cont = waiting;
        if (cont == null) {
            return false;
        }
        // cleared first: the resumed code may run the next step, which can wait again
        waiting = null;
        cont.resumeWith(failure == null ? Unit.INSTANCE : ResultKt.createFailure(failure));
        return true;
    }
}
