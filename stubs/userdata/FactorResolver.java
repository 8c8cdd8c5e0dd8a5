// Stand-in for MultiFactorResolver: what a pending second-factor sign-in needs to be finished.
package userdata;

import authcred.PendingFactorData;
import authcred.PhoneFactorInfo;
import authcred.TotpFactorInfo;

import java.util.List;

public final class FactorResolver {
    public final List<PhoneFactorInfo> phoneFactors;
    public final FactorSession session;
    public final String appName;
    public final AuthUser user;
    public final List<TotpFactorInfo> totpFactors;

    /**
     * The pending factor data is dropped in this stub, whereas Firebase's resolver keeps it.
     */
    public FactorResolver(List<PhoneFactorInfo> phoneFactors, FactorSession session, String appName, PendingFactorData data,
            AuthUser user, List<TotpFactorInfo> totpFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.appName = appName;
        this.user = user;
        this.totpFactors = totpFactors;
    }
}
