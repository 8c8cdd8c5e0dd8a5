// Stand-in for lifecycle's LifecycleOwner: k() gives its lifecycle.
package androidx.lifecycle;

public interface s_2 {
    q_2 k();
}
