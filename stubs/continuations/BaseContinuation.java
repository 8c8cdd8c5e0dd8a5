// Stand-in for Kotlin's compiled-coroutine continuation base (ContinuationImpl): resuming runs invokeSuspend and hands a finished result to the caller's continuation.
package continuations;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BaseContinuation implements Continuation<Object> {
    private final Continuation<Object> completion;

    protected BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            if (completion == null) {
                throw e;
            }
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) {
            // This calls the completion directly, so chains of these continuations nest on the
            // stack; Kotlin's BaseContinuationImpl loops through them instead.
            completion.resumeWith(outcome);
        }
    }
}
