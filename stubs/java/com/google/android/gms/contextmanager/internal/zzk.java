// Stand-in creator (Play services' context manager is not served): writes InterestUpdateBatchImpl.Operation as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.contextmanager.interest.InterestRecordStub;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzk implements Parcelable.Creator<InterestUpdateBatchImpl.Operation> {
    static void zza(InterestUpdateBatchImpl.Operation obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeInt(dest, 2, obj.getType());
        SafeParcelWriter.writeParcelable(dest, 3, obj.getRecord(), flags, false);
        SafeParcelWriter.writeString(dest, 4, obj.getRecordKey(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public InterestUpdateBatchImpl.Operation createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int type = 0;
        InterestRecordStub record = null;
        String recordKey = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    type = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    record = SafeParcelReader.createParcelable(in, header, InterestRecordStub.CREATOR);
                    break;
                case 4:
                    recordKey = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new InterestUpdateBatchImpl.Operation(versionCode, type, record, recordKey);
    }

    @Override
    public InterestUpdateBatchImpl.Operation[] newArray(int size) {
        return new InterestUpdateBatchImpl.Operation[size];
    }
}
