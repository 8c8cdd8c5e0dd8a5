// Stand-in for Play services' internal proto key serialization.
package com.google.android.gms.internal.firebase_auth_api;

public final class j1_2 {
    public final j7_2 b;
    public final g5_2 c;
    public final c7_2 d;
    public final String e;
    public final Integer f;

    private j1_2(String typeUrl, g5_2 value, c7_2 materialType, j7_2 prefix, Integer idRequirement) {
        e = typeUrl;
        c = value;
        d = materialType;
        b = prefix;
        f = idRequirement;
    }

    /**
     * Unlike Tink's ProtoKeySerialization.create, this accepts any prefix and idRequirement
     * pairing.
     */
    public static j1_2 e(String typeUrl, g5_2 value, c7_2 materialType, j7_2 prefix, Integer idRequirement) {
        return new j1_2(typeUrl, value, materialType, prefix, idRequirement);
    }
}
