// Stand-in for the class holding GlanceAppWidgetManager's delegated data store property.
package androidx.glance.appwidget;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GlanceAppWidgetManagerDelegates {
    public static final KProperty<?>[] delegatedProperties = {
        Reflection.property1(new PropertyReference1Impl(GlanceAppWidgetManagerDelegates.class, "appManagerDataStore",
                "getAppManagerDataStore(Landroid/content/Context;)Landroidx/datastore/preferences/core/PreferenceDataStore;", 0))
    };
}
