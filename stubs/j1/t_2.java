// Stand-in for the widget manager's file class: its delegated data store property.
package j1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class t_2 {
    public static final KProperty<?>[] a = {
        Reflection.property1(new PropertyReference1Impl(t_2.class, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Ly0/g_2;", 0))
    };
}
