// Stand-in for the auth API's status parser: a backend error text ("NAME" or "NAME : detail") to a Status.
package status;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.j2_2;

public final class Statuses {
    private Statuses() {}

    public static Status forCode(String message) {
        int colon = message.indexOf(':');
        String name = (colon < 0 ? message : message.substring(0, colon)).trim();
        String detail = colon < 0 ? null : message.substring(colon + 1).trim();
        for (int index = 0; index < j2_2.a.size(); index++) {
            if (j2_2.a.valueAt(index).first.equals(name)) {
                return new Status(j2_2.a.keyAt(index), detail, null, null);
            }
        }
        return new Status(17499, message, null, null);
    }
}
