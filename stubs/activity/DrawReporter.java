// Stand-in for ComponentActivity's fully-drawn reporter: the runnable waiting for the next draw.
package activity;

public final class DrawReporter {
    public Runnable pendingRunnable;
}
