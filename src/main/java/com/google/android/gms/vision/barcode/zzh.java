/*
 * Parcelable creator for Barcode.GeoPoint in the safe-parcel format. zza writes versionCode, lat
 * and lng as numbered fields 1 to 3 inside a framed block. zzsb reads fields in whatever order
 * they appear, passes over IDs it does not know, and requires the read to stop exactly at the
 * block end.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

public class zzh implements Parcelable.Creator<Barcode.GeoPoint> {
    static void zza(Barcode.GeoPoint geoPoint, Parcel out, int flags) {
        // The value returned is the block start that zzaj needs to close the block.
        int start = zzb.zzcn(out);
        zzb.zzc(out, 1, geoPoint.versionCode);
        zzb.zza(out, 2, geoPoint.lat);
        zzb.zza(out, 3, geoPoint.lng);
        // Every write goes between the start position and this closing call.
        zzb.zzaj(out, start);
    }

    @Override
    public Barcode.GeoPoint createFromParcel(Parcel parcel) {
        return zzsb(parcel);
    }

    @Override
    public Barcode.GeoPoint[] newArray(int size) {
        return zzaaf(size);
    }

    public Barcode.GeoPoint[] zzaaf(int size) {
        return new Barcode.GeoPoint[size];
    }

    public Barcode.GeoPoint zzsb(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, so a missing lat reads as 0.0.
        double lat = 0.0d;
        int versionCode = 0;
        // Data position at which this object's fields end.
        int end = zza.zzcm(parcel);
        double lng = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = zza.zzcl(parcel);
            // The field ID taken from the header picks the target, so the field order in the
            // parcel does not matter.
            switch (zza.zzgm(header)) {
                case 1:
                    versionCode = zza.zzg(parcel, header);
                    break;
                case 2:
                    lat = zza.zzn(parcel, header);
                    break;
                case 3:
                    lng = zza.zzn(parcel, header);
                    break;
                default:
                    // A field ID this code does not know is skipped using the size in its header.
                    zza.zzb(parcel, header);
                    break;
            }
        }
        // Reading past end means the data was malformed, and an exception is thrown instead of
        // returning a partial point.
        if (parcel.dataPosition() == end) {
            return new Barcode.GeoPoint(versionCode, lat, lng);
        }
        throw new zza.zza_2("Overread allowed size end=" + end, parcel);
    }
}
