// Stand-in for kotlinx's mutex waiter (CancellableContinuationWithOwner): a lock request.
package sync;

public final class OwnerContinuation {
}
