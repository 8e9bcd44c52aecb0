// Stand-in creator (Play services' context manager is not served): writes TimeFilterImpl as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class zzq implements Parcelable.Creator<TimeFilterImpl> {
    static void zza(TimeFilterImpl obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeTypedList(dest, 2, obj.getIntervals(), false);
        SafeParcelWriter.writeIntArray(dest, 3, obj.getDays(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public TimeFilterImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ArrayList<TimeFilterImpl.Interval> intervals = null;
        int[] days = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    intervals = SafeParcelReader.createTypedList(in, header, TimeFilterImpl.Interval.CREATOR);
                    break;
                case 3:
                    days = SafeParcelReader.createIntArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new TimeFilterImpl(versionCode, intervals, days);
    }

    @Override
    public TimeFilterImpl[] newArray(int size) {
        return new TimeFilterImpl[size];
    }
}
