package app.coroutine;

import com.google.android.gms.internal.firebase_auth_api.d7_2;
import com.google.android.gms.internal.firebase_auth_api.l7_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The state of a keyset being built by KeysetHandle.generate: its entries in order, the
 * configuration keys are generated for, the annotations, and whether it was built already.
 */
public final class KeysetBuilder {
    public final ArrayList<d7_2> entries = new ArrayList<>();
    public final HashMap<Object, Object> annotations = new HashMap<>();
    public l7_2 configuration;
    public boolean built;
}
