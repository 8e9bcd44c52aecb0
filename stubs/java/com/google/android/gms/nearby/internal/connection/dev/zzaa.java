// Stand-in creator (Play services' nearby connections is not served): writes SendConnectionRequestParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzaa implements Parcelable.Creator<SendConnectionRequestParams> {
    static void zza(SendConnectionRequestParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeIBinder(dest, 2, obj.getCallbacksAsBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 3, obj.getConnectionListenerAsBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 4, obj.getResponseListenerAsBinder(), false);
        SafeParcelWriter.writeString(dest, 5, obj.getName(), false);
        SafeParcelWriter.writeString(dest, 6, obj.getEndpointId(), false);
        SafeParcelWriter.writeByteArray(dest, 7, obj.getInfo(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public SendConnectionRequestParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        IBinder callbacks = null;
        IBinder connectionListener = null;
        IBinder responseListener = null;
        String name = null;
        String endpointId = null;
        byte[] info = null;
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
                    connectionListener = SafeParcelReader.readIBinder(in, header);
                    break;
                case 4:
                    responseListener = SafeParcelReader.readIBinder(in, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    endpointId = SafeParcelReader.createString(in, header);
                    break;
                case 7:
                    info = SafeParcelReader.createByteArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new SendConnectionRequestParams(versionCode, callbacks, connectionListener, responseListener, name, endpointId, info);
    }

    @Override
    public SendConnectionRequestParams[] newArray(int size) {
        return new SendConnectionRequestParams[size];
    }
}
