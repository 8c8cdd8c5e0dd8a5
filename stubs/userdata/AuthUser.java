// Stand-in for the signed-in user: its app, provider entries, linked provider ids, profile and factors.
package userdata;

import core.AppHandle;

import java.util.ArrayList;
import java.util.List;

public final class AuthUser {
    public final AppHandle app;
    public final List<ProviderEntry> entries;
    /** Ids of the linked providers: every entry after the account's own. */
    public final List<String> providers = new ArrayList<>();
    public UserMetadata metadata;
    public boolean newUser;
    public String multiFactorState;
    public List factors;
    public List extraEntries;
    public String displayName;
    public String photoUrl;

    public AuthUser(AppHandle app, List<ProviderEntry> entries) {
        this.app = app;
        this.entries = entries;
        for (int index = 1; index < entries.size(); index++) {
            providers.add(entries.get(index).providerId);
        }
    }

    public void setFactors(List factors) {
        this.factors = factors;
    }
}
