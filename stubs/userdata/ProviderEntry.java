// Stand-in for a user's provider data entry: the account itself ("firebase") or one linked provider.
package userdata;

import com.google.android.gms.internal.firebase_auth_api.c4_2;
import com.google.android.gms.internal.firebase_auth_api.t3_2;

public final class ProviderEntry {
    public final String providerId;
    public final String uid;

    public ProviderEntry(t3_2 account) {
        this.providerId = "firebase";
        this.uid = account.a;
    }

    public ProviderEntry(c4_2 provider) {
        this.providerId = provider.a;
        this.uid = provider.b;
    }
}
