// Stand-in for androidx's MutableLiveData: holds the last value posted, set at once rather than on the main thread.
package androidx.lifecycle;

public final class MutableLiveData {
    public volatile Object value;

    /** Posts a value. */
    public void postValue(Object value) {
        this.value = value;
    }
}
