// Stand-in for a view model that refreshes its value from its source.
package views;

import java.util.function.Supplier;

public final class Refreshable {
    private final Supplier<?> source;
    public Object value;

    public Refreshable(Supplier<?> source) {
        this.source = source;
    }

    public void refresh() {
        value = source.get();
    }
}
