// Stand-in for the sign-in controller's report task: run on the controller's executor, it hands the error to its callback.
package signin;

import credentialerrors.CredentialError;

public final class SignInResultTask implements Runnable {
    private final SignInController controller;
    private final CredentialError error;

    public SignInResultTask(SignInController controller, CredentialError error, int kind) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        controller.callback().onError(error);
    }
}
