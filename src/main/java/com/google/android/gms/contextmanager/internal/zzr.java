/*
 * Writes TimeFilterImpl.Interval values into a tagged parcel layout and reads them back: zza
 * produces the fields that zzdz walks one tag at a time, while createFromParcel and newArray
 * forward to zzdz and zzii.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zzb;

/**
 * Implementation of Parcelable.Creator for TimeFilterImpl.Interval
 */
public class zzr implements Parcelable.Creator {
    /**
     * Writes field 1 as the version, field 2 from the start and field 3 from the end. zzdz must map
     * the same numbers back.
     */
    static void zza(TimeFilterImpl.Interval interval, Parcel parcel, int i) {
        int start = zzb.zzcn(parcel);
        zzb.zzc(parcel, 1, interval.getVersionCode());
        zzb.zza(parcel, 2, interval.getStartMillis());
        zzb.zza(parcel, 3, interval.getEndMillis());
        zzb.zzaj(parcel, start);
    }

    /**
     * Reads a header through zza.zzcm to get the end position, then reads tagged fields until that
     * point. Fields 1 to 3 fill the version, start and end; other numbers go to zza.zzb; any field
     * never seen keeps its default of 0.
     */
    public TimeFilterImpl.Interval zzdz(Parcel parcel) {
        int end = zza.zzcm(parcel);
        int versionCode = 0;
        long startTime = 0;
        long endTime = 0;
        while (parcel.dataPosition() < end) {
            int tag = zza.zzcl(parcel);
            switch (zza.zzgm(tag)) {
                case 1:
                    versionCode = zza.zzg(parcel, tag);
                    break;
                case 2:
                    startTime = zza.zzi(parcel, tag);
                    break;
                case 3:
                    endTime = zza.zzi(parcel, tag);
                    break;
                default:
                    zza.zzb(parcel, tag);
            }
        }
        // The loop stops once the position reaches end, so a mismatch here means a field read ran
        // past end, which is rejected with zza.zza_2.
        if (parcel.dataPosition() != end) {
            throw new zza.zza_2(
                    new StringBuilder(37).append("Overread allowed size end=").append(end)
                            .toString(), parcel);
        }
        return new TimeFilterImpl.Interval(versionCode, startTime, endTime);
    }

    public TimeFilterImpl.Interval[] zzii(int i) {
        return new TimeFilterImpl.Interval[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return zzdz(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return zzii(i);
    }

}
