// Stand-in for Kotlin's Intrinsics: the report of a lateinit property read before it is set.
package kotlin.jvm.internal;

public final class j_2 {
    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
