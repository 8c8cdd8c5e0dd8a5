// Stand-in for androidx.credentials' CredentialManagerCallback: where a credential request's error is delivered.
package credentialapi;

import credentialerrors.CredentialError;

public interface CredentialCallback {
    void onError(CredentialError error);
}
