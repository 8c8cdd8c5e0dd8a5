/*
 * Checks that each of the seven DatabaseConnection callbacks of a NoOpCallback refuses to run: a
 * real connection gives IllegalStateException with a fixed message, and null gives
 * NullPointerException.
 */
package app.coroutine;

import static org.junit.Assert.*;

import database.DatabaseConnection;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

public class NoOpCallbackTest {

    @Test
    public void everyCallbackRefuses() {
        NoOpCallback delegate = new NoOpCallback(3, "hash", "legacy");
        // The callbacks are gathered as Consumers so one loop checks them all alike; a callback
        // left out of this list goes unchecked.
        List<Consumer<DatabaseConnection>> callbacks = List.of(delegate::createAllTables, delegate::dropAllTables,
                delegate::onCreate, delegate::onOpen, delegate::onPostMigrate, delegate::onPreMigrate,
                delegate::onValidateSchema);
        for (Consumer<DatabaseConnection> callback : callbacks) {
            Exception e = assertThrows(IllegalStateException.class, () -> callback.accept(new DatabaseConnection() {}));
            assertEquals("NOP delegate should never be called", e.getMessage());
            // Null must fail with NullPointerException, not the refusal, so the null check has to
            // come before the refusal.
            assertThrows(NullPointerException.class, () -> callback.accept(null));
        }
    }
}
