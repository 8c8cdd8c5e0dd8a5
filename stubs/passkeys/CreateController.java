// Stand-in for a credential request controller: the caller's executor and callback.
package passkeys;

import credentialapi.CredentialCallback;

import java.util.concurrent.Executor;

public final class CreateController {
    private final Executor executor;
    private final CredentialCallback callback;

    public CreateController(Executor executor, CredentialCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor executor() {
        return executor;
    }

    public CredentialCallback callback() {
        return callback;
    }
}
