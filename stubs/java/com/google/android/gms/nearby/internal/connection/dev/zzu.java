// Stand-in creator (Play services' nearby connections is not served): writes OnMessageReceivedParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzu implements Parcelable.Creator<OnMessageReceivedParams> {
    static void zza(OnMessageReceivedParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeString(dest, 2, obj.getEndpointId(), false);
        SafeParcelWriter.writeByteArray(dest, 3, obj.getPayload(), false);
        SafeParcelWriter.writeBoolean(dest, 4, obj.isReliable());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public OnMessageReceivedParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String endpointId = null;
        byte[] payload = null;
        boolean reliable = false;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    endpointId = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    payload = SafeParcelReader.createByteArray(in, header);
                    break;
                case 4:
                    reliable = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new OnMessageReceivedParams(versionCode, endpointId, payload, reliable);
    }

    @Override
    public OnMessageReceivedParams[] newArray(int size) {
        return new OnMessageReceivedParams[size];
    }
}
