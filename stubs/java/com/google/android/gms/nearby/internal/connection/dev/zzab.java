// Stand-in creator (Play services' nearby connections is not served): writes SendPayloadParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzab implements Parcelable.Creator<SendPayloadParams> {
    static void zza(SendPayloadParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeIBinder(dest, 2, obj.getCallbacksAsBinder(), false);
        SafeParcelWriter.writeStringArray(dest, 3, obj.getEndpointIds(), false);
        SafeParcelWriter.writeParcelable(dest, 4, obj.getPayload(), flags, false);
        SafeParcelWriter.writeBoolean(dest, 5, obj.isReliable());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public SendPayloadParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        IBinder callbacks = null;
        String[] endpointIds = null;
        ParcelablePayload payload = null;
        boolean reliable = false;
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
                    endpointIds = SafeParcelReader.createStringArray(in, header);
                    break;
                case 4:
                    payload = SafeParcelReader.createParcelable(in, header, ParcelablePayload.CREATOR);
                    break;
                case 5:
                    reliable = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SendPayloadParams(versionCode, callbacks, endpointIds, payload, reliable);
    }

    @Override
    public SendPayloadParams[] newArray(int size) {
        return new SendPayloadParams[size];
    }
}
