// Stand-in for androidx's MutableLiveData: holds the last value posted, set at once rather than on the main thread.
package androidx.lifecycle;

public final class a0_2 {
    public volatile Object value;

    /** Posts a value. */
    public void g(Object value) {
        this.value = value;
    }
}
