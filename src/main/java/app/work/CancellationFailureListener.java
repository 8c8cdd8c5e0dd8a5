/*
 * Serves two unrelated roles, chosen by constructor. Built from an execution context, start mode
 * and block, it is a Resolver: attachCompleter launches the block as a coroutine together with the
 * completer and links the job to the completer's future. Built from a cancellation signal,
 * executor and credential callback, it is a Play services OnFailureListener that forwards the
 * failure to CredentialProviderPlayServicesImpl.reportFailure. The three Object fields are shared
 * by both roles, so calling the other role's method fails with ClassCastException.
 */
package app.work;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;

import continuations.SuspendBlock;

import coroutinecontext.ExecutionContext;

import coroutines.CancellableJob;
import coroutines.CoroutineBuilders;
import coroutines.JobKey;
import coroutines.StartMode;

import credentialapi.CredentialCallback;

import functions.BinaryFunction;

import futures.Completer;
import futures.CompleterFuture;
import futures.Resolver;

import java.util.concurrent.Executor;

public final class CancellationFailureListener implements Resolver, OnFailureListener {
    public final Object signal;
    public final Object executor;
    public final Object callback;

    public CancellationFailureListener(ExecutionContext executionContext, StartMode start, BinaryFunction block) {
        this.signal = executionContext;
        this.executor = start;
        // The block is cast here, so a BinaryFunction that is not a SuspendBlock fails at
        // construction, not when the completer is attached.
        this.callback = (SuspendBlock) block;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        SuspendBlock block = (SuspendBlock) callback;
        ExecutionContext executionContext = (ExecutionContext) signal;
        StartMode start = (StartMode) executor;

        // The job may be null; the kind 0 ActionRunnable then does nothing.
        CancellableJob job = (CancellableJob) executionContext.get(JobKey.INSTANCE);

        // cancels the job when the future is cancelled
        ActionRunnable listener = new ActionRunnable(job, 0);
        CompleterFuture cancellablePromise = completer.future;
        if (cancellablePromise != null) {
            // DirectExecutor runs the listener synchronously on the thread that triggers it, with
            // no extra dispatch.
            cancellablePromise.addListener(listener, DirectExecutor.INSTANCE);
        }

        return CoroutineBuilders.launch(
                CoroutineBuilders.scopeOf(executionContext),
                null,
                start,
                new LaunchBlock(
                        block,
                        completer,
                        null),
                1
        );
    }

    @Override
    public void onFailure(Exception exception) {
        CancellationSignal cancellationSignal = (CancellationSignal) signal;
        Executor callbackExecutor = (Executor) executor;
        CredentialCallback credentialCallback = (CredentialCallback) callback;

        CredentialProviderPlayServicesImpl.reportFailure(
                cancellationSignal,
                callbackExecutor,
                credentialCallback,
                exception
        );
    }

    /**
     * Failure-listener constructor; only onFailure may be used on an instance built this way.
     */
    public CancellationFailureListener(CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }
}
