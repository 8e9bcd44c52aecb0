// Stand-in creator (Play services' context manager is not served): writes QueryFilterParameters as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzn implements Parcelable.Creator<QueryFilterParameters> {
    static void zza(QueryFilterParameters obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeInt(dest, 2, obj.getSortOrder());
        SafeParcelWriter.writeInt(dest, 3, obj.getLimit());
        SafeParcelWriter.writeIntArray(dest, 4, obj.getIds(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public QueryFilterParameters createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int sortOrder = 0;
        int limit = 0;
        int[] ids = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    sortOrder = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    limit = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    ids = SafeParcelReader.createIntArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new QueryFilterParameters(versionCode, sortOrder, limit, ids);
    }

    @Override
    public QueryFilterParameters[] newArray(int size) {
        return new QueryFilterParameters[size];
    }
}
