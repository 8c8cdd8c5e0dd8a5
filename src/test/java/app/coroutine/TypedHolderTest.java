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
        assertSame(callback, new TypedHolder(callback).value);
        assertEquals(0, new TypedHolder((CallbackFunction) null).kind);
        assertThrows(NullPointerException.class, () -> new TypedHolder((WorkDefaults) null));
    }
}
