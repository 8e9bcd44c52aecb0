// Stand-in creator (Play services' nearby connections is not served): writes RejectConnectionRequestParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzz implements Parcelable.Creator<RejectConnectionRequestParams> {
    static void zza(RejectConnectionRequestParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeIBinder(dest, 2, obj.getCallbacksAsBinder(), false);
        SafeParcelWriter.writeString(dest, 3, obj.getEndpointId(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public RejectConnectionRequestParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        IBinder callbacks = null;
        String endpointId = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    callbacks = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    endpointId = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new RejectConnectionRequestParams(versionCode, callbacks, endpointId);
    }

    @Override
    public RejectConnectionRequestParams[] newArray(int size) {
        return new RejectConnectionRequestParams[size];
    }
}
