// Stand-in creator (Play services' context manager is not served): writes KeyFilterImpl as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class zzl implements Parcelable.Creator<KeyFilterImpl> {
    static void zza(KeyFilterImpl obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeTypedList(dest, 2, obj.getInclusions(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public KeyFilterImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ArrayList<KeyFilterImpl.Inclusion> inclusions = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    inclusions = SafeParcelReader.createTypedList(in, header, KeyFilterImpl.Inclusion.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new KeyFilterImpl(versionCode, inclusions);
    }

    @Override
    public KeyFilterImpl[] newArray(int size) {
        return new KeyFilterImpl[size];
    }
}
