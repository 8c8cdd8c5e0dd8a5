// Stand-in for a runnable that forwards to its delegate.
package tasks;

public final class DelegateHolder {
    public final Runnable delegate;

    public DelegateHolder(Runnable delegate) {
        this.delegate = delegate;
    }
}
