// Stand-in for Kotlin's AbstractMap: toString prints the entries, the map itself as a placeholder.
package maps;

import app.coroutine.CallbackFunction;

import java.util.AbstractMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class BaseMap extends AbstractMap<Object, Object> {
    @Override
    public String toString() {
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", -1, "...", (Function1) new CallbackFunction(this, 6));
    }
}
