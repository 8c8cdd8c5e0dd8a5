// Stand-in for kotlinx's mutex waiter (CancellableContinuationWithOwner): a lock request and its owner.
package sync;

public final class OwnerContinuation {
    public final Object owner;

    public OwnerContinuation(Object owner) {
        this.owner = owner;
    }
}
