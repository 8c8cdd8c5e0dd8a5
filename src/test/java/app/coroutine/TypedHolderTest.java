/*
 * Checks that TypedHolder tags a WorkDefaults with kind 1 and a CallbackFunction with kind 0,
 * keeping the same instance in value.
 */
package app.coroutine;

import static org.junit.Assert.*;

import app.work.WorkDefaults;
import org.junit.Test;

public class TypedHolderTest {
    @Test
    public void holdsWorkDefaultsAsKind1AndACallbackAsKind0() {
        WorkDefaults defaults = new WorkDefaults();
        TypedHolder work = new TypedHolder(defaults);
        assertEquals(1, work.kind);
        assertSame(defaults, work.value);
        CallbackFunction callback = new CallbackFunction(null, 0);
        TypedHolder held = new TypedHolder(callback);
        assertEquals(0, held.kind);
        assertSame(callback, held.value);
        // The cast picks the WorkDefaults overload, which rejects null with NullPointerException.
        assertThrows(NullPointerException.class, () -> new TypedHolder((WorkDefaults) null));
    }
}
