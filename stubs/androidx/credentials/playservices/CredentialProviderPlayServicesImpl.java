// Stand-in for androidx.credentials' Play services provider: its failure listener body.
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import credentialapi.CredentialCallback;

import credentialerrors.CredentialError;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {}

    /** Unless the call was cancelled, reports the failure to callback on executor. */
    public static void reportFailure(CancellationSignal signal, Executor executor,
            CredentialCallback callback, Exception exception) {
        if (signal != null && signal.isCanceled()) {
            return;
        }
        executor.execute(() -> callback.onError(new CredentialError(exception.getMessage())));
    }
}
