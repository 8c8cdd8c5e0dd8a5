// Stand-in for WorkManager's Operation.State.
package operation;

public abstract class OperationState {
}
