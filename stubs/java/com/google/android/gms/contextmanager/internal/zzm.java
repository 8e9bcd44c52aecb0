// Stand-in creator (Play services' context manager is not served): writes KeyFilterImpl.Inclusion as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzm implements Parcelable.Creator<KeyFilterImpl.Inclusion> {
    static void zza(KeyFilterImpl.Inclusion obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeStringArray(dest, 2, obj.getKeys(), false);
        SafeParcelWriter.writeStringArray(dest, 3, obj.getValues(), false);
        SafeParcelWriter.writeStringArray(dest, 4, obj.getTags(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public KeyFilterImpl.Inclusion createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String[] keys = null;
        String[] values = null;
        String[] tags = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    keys = SafeParcelReader.createStringArray(in, header);
                    break;
                case 3:
                    values = SafeParcelReader.createStringArray(in, header);
                    break;
                case 4:
                    tags = SafeParcelReader.createStringArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new KeyFilterImpl.Inclusion(versionCode, keys, values, tags);
    }

    @Override
    public KeyFilterImpl.Inclusion[] newArray(int size) {
        return new KeyFilterImpl.Inclusion[size];
    }
}
