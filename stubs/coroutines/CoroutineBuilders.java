// Stand-in for kotlinx.coroutines' CoroutineScope(), launch (with its default-argument mask) and withContext: hands on to the real ones.
package coroutines;

import coroutinecontext.ExecutionContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static CoroutineScope scopeOf(ExecutionContext context) {
        return CoroutineScopeKt.CoroutineScope(context.context);
    }

    /** mask bit 1 takes the empty context, bit 2 the default start; block is a suspend lambda over the scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static CancellableJob launch(CoroutineScope scope, ExecutionContext context, StartMode start, Function2 block, int mask) {
        return new CancellableJob(BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context.context,
                ((mask & 2) != 0 ? StartMode.DEFAULT : start).real(),
                block));
    }

    /** Runs {@code block} (receiver scope, continuation) in {@code context}. */
    public static Object withContext(CoroutineContext context, Function2<Object, Object, Object> block,
            Continuation<Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
