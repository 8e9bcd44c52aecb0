/*
 * Parcelable creator for Barcode.PersonName in the safe-parcel format. zza writes versionCode
 * followed by seven name strings as fields 1 to 8, framed between a start call and zzaj. zzsc
 * reads fields in any order, stores each string by its ID, skips IDs it does not know, and only
 * builds the object if parsing stopped exactly at the block end. Field IDs must stay the same in
 * the writer and the reader.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzi implements Parcelable.Creator<Barcode.PersonName> {
    static void zza(Barcode.PersonName personName, Parcel out, int flags) {
        int start = zzb.zzcn(out);
        zzb.zzc(out, 1, personName.versionCode);
        // Fields 2 to 8 are all strings. Their IDs must match the case labels in zzsc.
        zzb.zza(out, 2, personName.formattedName, false);
        zzb.zza(out, 3, personName.pronunciation, false);
        zzb.zza(out, 4, personName.prefix, false);
        zzb.zza(out, 5, personName.first, false);
        zzb.zza(out, 6, personName.middle, false);
        zzb.zza(out, 7, personName.last, false);
        zzb.zza(out, 8, personName.suffix, false);
        zzb.zzaj(out, start);
    }

    @Override
    public Barcode.PersonName createFromParcel(Parcel parcel) {
        return zzsc(parcel);
    }

    @Override
    public Barcode.PersonName[] newArray(int size) {
        return zzaag(size);
    }

    public Barcode.PersonName[] zzaag(int size) {
        return new Barcode.PersonName[size];
    }

    public Barcode.PersonName zzsc(Parcel parcel) {
        // Every string defaults to null, so a field the writer left out comes back as null.
        String suffix = null;
        String last = null;
        String middle = null;
        String first = null;
        String prefix = null;
        String pronunciation = null;
        String formattedName = null;
        int versionCode = 0;
        // Data position at which this object's fields end.
        int end = zza.zzcm(parcel);
        while (parcel.dataPosition() < end) {
            int header = zza.zzcl(parcel);
            // If an ID appears twice, the later value overwrites the earlier one.
            switch (zza.zzgm(header)) {
                case 1:
                    versionCode = zza.zzg(parcel, header);
                    break;
                case 2:
                    formattedName = zza.zzq(parcel, header);
                    break;
                case 3:
                    pronunciation = zza.zzq(parcel, header);
                    break;
                case 4:
                    prefix = zza.zzq(parcel, header);
                    break;
                case 5:
                    first = zza.zzq(parcel, header);
                    break;
                case 6:
                    middle = zza.zzq(parcel, header);
                    break;
                case 7:
                    last = zza.zzq(parcel, header);
                    break;
                case 8:
                    suffix = zza.zzq(parcel, header);
                    break;
                default:
                    // An unknown field ID is skipped by its header size, so parsing continues with
                    // the next field.
                    zza.zzb(parcel, header);
                    break;
            }
        }
        // Requires the read to land exactly on end; an overread throws instead of returning a
        // partial name.
        if (parcel.dataPosition() == end) {
            // The argument order follows the field IDs 1 to 8, which must match the constructor's
            // parameter order.
            return new Barcode.PersonName(versionCode, formattedName, pronunciation, prefix, first, middle, last, suffix);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }
}
