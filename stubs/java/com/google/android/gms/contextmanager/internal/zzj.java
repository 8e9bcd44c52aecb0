// Stand-in creator (Play services' context manager is not served): writes InterestUpdateBatchImpl as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class zzj implements Parcelable.Creator<InterestUpdateBatchImpl> {
    static void zza(InterestUpdateBatchImpl obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeTypedList(dest, 2, obj.getOperations(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public InterestUpdateBatchImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ArrayList<InterestUpdateBatchImpl.Operation> operations = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    operations = SafeParcelReader.createTypedList(in, header, InterestUpdateBatchImpl.Operation.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new InterestUpdateBatchImpl(versionCode, operations);
    }

    @Override
    public InterestUpdateBatchImpl[] newArray(int size) {
        return new InterestUpdateBatchImpl[size];
    }
}
