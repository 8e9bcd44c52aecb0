// Stand-in for the obfuscated safe-parcel reader of old Google Play services (no served artifact has it):
// only the members the decompiled gms creators call, each handing on to the served SafeParcelReader.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class zza {
    /** Reads the object header and returns the position where the object ends. */
    public static int zzcm(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads one field header. */
    public static int zzcl(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int zzgm(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static int zzg(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long zzi(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static float zzl(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static double zzn(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static String zzq(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** Skips a field the reader does not know, by its stored size. */
    public static void zzb(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Thrown when a parcel does not hold a well-formed object. */
    public static class zza_2 extends SafeParcelReader.ParseException {
        public zza_2(String message, Parcel parcel) {
            super(message, parcel);
        }
    }
}
