// Stand-in for androidx.datastore.preferences' PreferenceDataStoreSingletonDelegate: a context's store of one name, in datastore/<name>.preferences_pb.
package androidx.datastore.preferences;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStore;

import app.coroutine.DispatchFunction0;

import kotlin.reflect.KProperty;

public final class PreferenceDataStoreSingletonDelegate {
    private final String name;

    public PreferenceDataStoreSingletonDelegate(String name) {
        this.name = name;
    }

    /** getValue: a new store whose file is checked by DispatchFunction0 kind 6 when first read. */
    public PreferenceDataStore getValue(Context thisRef, KProperty<?> property) {
        return new PreferenceDataStore(new DispatchFunction0(new DataStoreFileProducer(thisRef, name + ".preferences_pb"), 6));
    }
}
