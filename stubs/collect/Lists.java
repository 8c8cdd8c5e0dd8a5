// Stand-in for the auth code's list helper: a mutable copy, empty for a null list.
package collect;

import java.util.ArrayList;
import java.util.Collection;

public final class Lists {
    private Lists() {}

    public static <T> ArrayList<T> copyOf(Collection<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
