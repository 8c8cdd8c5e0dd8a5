/*
 * Exercises three KeysetHandle roles, each built through a different constructor: a token registry
 * keyed by WorkKey, a launcher that queues start and stop for a Processor on the serial executor
 * in Services, and a block counter that refuses once its extra flag is set.
 */
package app.coroutine;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import plugin.Services;
import work.Processor;
import work.StartToken;
import workid.WorkKey;

public class WorkTokensTest {

    @Test
    public void tokensAreKeptPerKeyAndStartStopRunSeriallyOnProcessor() {
        KeysetHandle registry = new KeysetHandle(new TokenRegistry());
        StartToken token = registry.obtainToken(new WorkKey("w", 1));
        // Equal WorkKeys map to one token, so a second obtain returns the same instance;
        // removeToken hands it back and ends containment.
        assertSame(token, registry.obtainToken(new WorkKey("w", 1)));
        assertTrue(registry.contains(new WorkKey("w", 1)));
        assertFalse(registry.contains(new WorkKey("w", 2)));
        assertSame(token, registry.removeToken(new WorkKey("w", 1)));
        assertFalse(registry.contains(new WorkKey("w", 1)));

        List<Runnable> queued = new ArrayList<>();
        Services services = new Services();
        // This executor only appends to the list, so the test runs each task by hand and sees the
        // order they are released in.
        services.serialExecutor = new SerialExecutor(queued::add);
        Processor processor = new Processor();
        KeysetHandle launcher = new KeysetHandle(processor, services);
        KeysetHandle extras = new KeysetHandle(0);
        launcher.startWork(token, extras);
        launcher.stopWork(token, 7);
        // After both calls only one task is queued, so the stop waits until the start has run; the
        // serial executor releases the next task after each run.
        assertEquals(1, queued.size());
        queued.remove(0).run();
        // Start records the extras under the token's id; stop then clears that entry and stores
        // reason 7.
        assertSame(extras, processor.running.get(token.id));
        queued.remove(0).run();
        assertTrue(processor.running.isEmpty());
        assertEquals(Integer.valueOf(7), processor.stopReasons.get(token.id));
    }

    @Test
    public void blockCountsUntilFlaggedAndUnbalancedUnblockThrows() {
        BlockingHost host = new BlockingHost();
        KeysetHandle blockers = host.blockers;
        assertTrue(blockers.block());
        assertTrue(blockers.block());
        ((AtomicBoolean) blockers.extra).set(true);
        // Once the flag in extra is set, block returns false without counting, so two unblocks
        // match the two accepted blocks and a third is unbalanced.
        assertFalse(blockers.block());
        blockers.unblock();
        blockers.unblock();
        Exception e = assertThrows(IllegalStateException.class, blockers::unblock);
        assertEquals("Unbalanced call to unblock() detected.", e.getMessage());
    }
}
