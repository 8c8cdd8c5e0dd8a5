// Stand-in for Kotlin's synchronized lazy (SynchronizedLazyImpl): the value is made on the first getValue.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    public volatile Object currentValue = Uninitialized.INSTANCE;
    private Function0<?> initializer;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (currentValue == Uninitialized.INSTANCE) {
            currentValue = initializer.invoke();
            initializer = null;
        }
        return currentValue;
    }
}
