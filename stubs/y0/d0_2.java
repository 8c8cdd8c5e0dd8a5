// Stand-in for DataStore's file storage: the absolute paths that open data stores hold (c), and their lock (d).
package y0;

import java.util.HashSet;
import java.util.Set;

public final class d0_2 {
    public static final Set<String> c = new HashSet<>();
    public static final Object d = new Object();
}
