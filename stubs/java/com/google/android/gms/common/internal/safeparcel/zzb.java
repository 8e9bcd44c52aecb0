// Stand-in for the obfuscated safe-parcel writer of old Google Play services (no served artifact has it):
// only the members the decompiled gms creators call, each handing on to the served SafeParcelWriter.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class zzb {
    /** Begins an object header and returns the position that zzaj needs to close it. */
    public static int zzcn(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Closes the object begun at start, writing its size. */
    public static void zzaj(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void zzc(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void zza(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void zza(Parcel parcel, int id, float value) {
        SafeParcelWriter.writeFloat(parcel, id, value);
    }

    public static void zza(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    /** A null value is left out, or written as an empty field when writeNull is set. */
    public static void zza(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }
}
