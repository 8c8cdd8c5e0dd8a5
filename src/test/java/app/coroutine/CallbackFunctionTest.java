/*
 * Checks CallbackFunction kinds chosen by the constructor's second argument: storing a value,
 * reporting success, formatting a map entry, unlocking a mutex, delivering credential errors
 * through a controller's executor, and closing a data store.
 */
package app.coroutine;

import static org.junit.Assert.*;

import collections.BaseCollection;
import credentialerrors.CredentialError;
import datastore.*;
import java.util.*;
import maps.BaseMap;
import passkeys.CreateController;
import signin.SignInController;
import state.StateValue;
import sync.*;
import org.junit.Test;

public class CallbackFunctionTest {
    @Test
    public void storesReportsPrintsAndUnlocks() {
        ValueHolder holder = new ValueHolder();
        StateValue v = new StateValue();
        new CallbackFunction(holder, 0).invoke(v);
        assertSame(v, holder.value);
        // A null argument throws and leaves the value stored earlier untouched.
        assertThrows(NullPointerException.class, () -> new CallbackFunction(holder, 0).invoke(null));
        assertSame(v, holder.value);

        List<Object> rs = new ArrayList<>();
        // Kinds 3 and 4 report a Unit success whatever the argument, null included.
        new CallbackFunction((plugin.ResultCallback) rs::add, 3).invoke("x");
        new CallbackFunction((plugin.ResultCallback) rs::add, 4).invoke(null);
        assertEquals("[Success(kotlin.Unit), Success(kotlin.Unit)]", rs.toString());

        BaseCollection c = new BaseCollection() {
            final List<Object> items = Arrays.asList("x", this);
            public Iterator<Object> iterator() { return items.iterator(); }
            public int size() { return 2; }
        };
        // A collection or map that contains itself prints a placeholder for that element instead
        // of recursing.
        assertEquals("[x, (this Collection)]", c.toString());
        BaseMap m = new BaseMap() {
            public Set<Map.Entry<Object, Object>> entrySet() {
                return Collections.singleton(new AbstractMap.SimpleEntry<>(this, this));
            }
        };
        assertEquals("{(this Map)=(this Map)}", m.toString());
        // Kind 6 renders an entry as key=value, each side through its own toString.
        assertEquals("k=[x, (this Collection)]", new CallbackFunction(m, 6).invoke(Map.entry("k", c)));

        Mutex mutex = new Mutex();
        assertTrue(mutex.tryLock("o"));
        // The continuation-based constructor releases the mutex locked above.
        new CallbackFunction(mutex, new OwnerContinuation()).invoke(null);
        assertFalse(mutex.isLocked());
    }

    @Test
    public void errorsGoToTheCallbackOnTheControllersExecutor() {
        List<Runnable> queue = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        CredentialError a = new CredentialError("a"), b = new CredentialError("b");
        new CallbackFunction(new SignInController(queue::add, seen::add), 7).invoke(a);
        new CallbackFunction(new CreateController(queue::add, seen::add), 9).invoke(b);
        // Nothing is delivered until the queued runnables run; then each error reaches the
        // callback in call order.
        assertTrue(seen.isEmpty());
        queue.forEach(Runnable::run);
        assertEquals(List.of(a, b), seen);
    }

    @Test
    public void closingPublishesTheFailureAndClosesOnlyAnOpenedConnection() {
        DataStoreImpl store = new DataStoreImpl(), opened = new DataStoreImpl();
        Throwable cause = new Exception();
        // Kind 10 publishes a final state holding the cause and leaves the lazy connection
        // uninitialized rather than opening it.
        new CallbackFunction(store, 10).invoke(cause);
        assertSame(cause, ((FinalState) store.stateFlow.getValue()).finalException);
        assertSame(lazy.Uninitialized.INSTANCE, store.connection.currentValue);
        StorageConnection connection = (StorageConnection) opened.connection.getValue();
        // Kind -1 closes a connection that was already opened and clears the published state.
        new CallbackFunction(opened, -1).invoke(null);
        assertTrue(connection.closed);
        assertNull(opened.stateFlow.getValue());
    }
}
