// Stand-in for Kotlin's AbstractCollection: toString prints the elements, the collection itself as a placeholder.
package collections;

import app.coroutine.CallbackFunction;

import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class BaseCollection extends AbstractCollection<Object> {
    @Override
    public String toString() {
        return CollectionsKt.joinToString(this, ", ", "[", "]", -1, "...", (Function1) new CallbackFunction(this, 5));
    }
}
