// Stand-in creator (Play services' context manager is not served): writes ContextDataFilterImpl.Inclusion as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzb implements Parcelable.Creator<ContextDataFilterImpl.Inclusion> {
    static void zza(ContextDataFilterImpl.Inclusion obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeInt(dest, 2, obj.getCategoryType());
        SafeParcelWriter.writeInt(dest, 3, obj.getContextId());
        SafeParcelWriter.writeParcelable(dest, 4, obj.getTimeFilter(), flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, obj.getKeyFilter(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public ContextDataFilterImpl.Inclusion createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int categoryType = 0;
        int contextId = 0;
        TimeFilterImpl timeFilter = null;
        KeyFilterImpl keyFilter = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    categoryType = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    contextId = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    timeFilter = SafeParcelReader.createParcelable(in, header, TimeFilterImpl.CREATOR);
                    break;
                case 5:
                    keyFilter = SafeParcelReader.createParcelable(in, header, KeyFilterImpl.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ContextDataFilterImpl.Inclusion(versionCode, categoryType, contextId, timeFilter, keyFilter);
    }

    @Override
    public ContextDataFilterImpl.Inclusion[] newArray(int size) {
        return new ContextDataFilterImpl.Inclusion[size];
    }
}
