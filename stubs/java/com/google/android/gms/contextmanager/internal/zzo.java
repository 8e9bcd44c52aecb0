// Stand-in creator (Play services' context manager is not served): writes RelationFilterImpl as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class zzo implements Parcelable.Creator<RelationFilterImpl> {
    static void zza(RelationFilterImpl obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeTypedList(dest, 2, obj.getInclusions(), false);
        SafeParcelWriter.writeParcelable(dest, 3, obj.getParameters(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public RelationFilterImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ArrayList<RelationFilterImpl.Inclusion> inclusions = null;
        QueryFilterParameters parameters = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    inclusions = SafeParcelReader.createTypedList(in, header, RelationFilterImpl.Inclusion.CREATOR);
                    break;
                case 3:
                    parameters = SafeParcelReader.createParcelable(in, header, QueryFilterParameters.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new RelationFilterImpl(versionCode, inclusions, parameters);
    }

    @Override
    public RelationFilterImpl[] newArray(int size) {
        return new RelationFilterImpl[size];
    }
}
