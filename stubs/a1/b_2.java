// Stand-in for the preferences data store delegate: a context's store of one name, in datastore/<name>.preferences_pb.
package a1;

import android.content.Context;

import app.coroutine.DispatchFunction0;

import kotlin.reflect.KProperty;

import y0.g_2;

public final class b_2 {
    private final String name;

    public b_2(String name) {
        this.name = name;
    }

    /** getValue: a new store whose file is checked by DispatchFunction0 kind 6 when first read. */
    public g_2 a(Context thisRef, KProperty<?> property) {
        return new g_2(new DispatchFunction0(new a_2(thisRef, name + ".preferences_pb"), 6));
    }
}
