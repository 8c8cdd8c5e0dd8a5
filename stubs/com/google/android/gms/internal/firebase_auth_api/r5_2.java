// Stand-in for Play services' internal KeysetInfo proto message (printed in text format).
package com.google.android.gms.internal.firebase_auth_api;

public final class r5_2 {
    private final v_2 keyset;

    public r5_2(v_2 keyset) {
        this.keyset = keyset;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("primary_key_id: ").append(keyset.v()).append('\n');
        for (u_2 key : keyset.z()) {
            c7_2 status = c7_2.status(key.z());
            j7_2 prefix = j7_2.of(key.A());
            text.append("key_info {\n  type_url: \"").append(key.v().x())
                    .append("\"\n  status: ").append(status == null ? "UNKNOWN_STATUS" : status)
                    .append("\n  key_id: ").append(key.u())
                    .append("\n  output_prefix_type: ").append(prefix == null ? "UNKNOWN_PREFIX" : prefix)
                    .append("\n}\n");
        }
        return text.toString();
    }
}
