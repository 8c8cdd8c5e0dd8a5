// Stand-in for the create controller's report task: run on the controller's executor, it hands the error to its callback.
package passkeys;

import credentialerrors.CredentialError;

public final class CreateResultTask implements Runnable {
    private final CreateController controller;
    private final CredentialError error;

    public CreateResultTask(CreateController controller, CredentialError error, int kind) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        controller.callback().onError(error);
    }
}
