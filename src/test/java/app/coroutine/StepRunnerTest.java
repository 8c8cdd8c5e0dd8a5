/*
 * Drives a StepRunner over two items and two operations against a StepState that can pause, and
 * checks the block count its KeysetHandle holds. One test suspends and resumes to completion, and
 * the other covers a failed step and a refused block. The root continuation stores the final
 * result in out[0], so a suspended run is observed through that array.
 */
package app.coroutine;

import static org.junit.Assert.*;

import continuations.BaseContinuation;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.*;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class StepRunnerTest {
    final StepState state = new StepState();
    final AtomicInteger blocks = new AtomicInteger();
    final AtomicBoolean refuse = new AtomicBoolean();
    /**
     * Items a and b with operations INSERT and DELETE give the four log entries asserted below;
     * refuse and blocks are shared with the handle so the test can refuse a block and read the
     * count.
     */
    final StepRunner runner = new StepRunner(new String[] {"a", "b"}, new String[] {"INSERT", "DELETE"}, state,
            new KeysetHandle(8, refuse, blocks));
    final Object[] out = new Object[1];
    final BaseContinuation root = new BaseContinuation(null) {
        public Object invokeSuspend(Object result) {
            out[0] = result;
            return Unit.INSTANCE;
        }
    };

    @Test
    public void suspendedStepsResumeWhereTheyStoppedAndFinish() {
        state.paused = true;
        // With paused set, the first step suspends and one block is held while the run is
        // unfinished.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), runner.advance(root));
        assertEquals(1, blocks.get());
        // Two resumes are needed: after the first, out[0] is still null; the second completes the
        // run with TRUE and releases the block.
        assertTrue(state.resume(null));
        assertNull(out[0]);
        assertTrue(state.resume(null));
        assertEquals(Boolean.TRUE, out[0]);
        assertEquals(0, blocks.get());

        state.paused = false;
        // Unpaused, advance returns TRUE directly instead of COROUTINE_SUSPENDED, and the log
        // holds every operation of a before those of b.
        assertEquals(Boolean.TRUE, runner.advance(root));
        assertEquals(List.of("INSERT a", "DELETE a", "INSERT b", "DELETE b"), state.log);
    }

    @Test
    public void aFailedStepReleasesTheBlockAndARefusedBlockRunsNothing() {
        state.paused = true;
        runner.advance(root);
        // Resuming with an exception delivers a failed Result to root, releases the block and
        // leaves next at 0 with only the first step logged.
        state.resume(new IOException());
        assertThrows(IOException.class, () -> ResultKt.throwOnFailure(out[0]));
        assertEquals(0, blocks.get());
        assertEquals(0, runner.next);
        assertEquals(List.of("INSERT a"), state.log);

        refuse.set(true);
        // A refused block makes advance return FALSE at once without running any step.
        assertEquals(Boolean.FALSE, runner.advance(root));
        assertEquals(1, state.log.size());
    }
}
