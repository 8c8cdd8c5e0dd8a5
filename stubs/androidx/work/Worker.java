// Stand-in for WorkManager's Worker: doWork() does the work synchronously and gives its result.
package androidx.work;

public abstract class Worker {
    public abstract Object doWork();
}
