// Stand-in for the multi-factor session of a pending sign-in: its id and the enrolled factors by type.
package userdata;

import authcred.PhoneFactorInfo;
import authcred.TotpFactorInfo;

import java.util.List;

public final class FactorSession {
    public String sessionId;
    public List<PhoneFactorInfo> phoneFactors;
    public List<TotpFactorInfo> totpFactors;
}
