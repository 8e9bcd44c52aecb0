// Stand-in creator (Play services' nearby connections is not served): writes OnStartAdvertisingResultParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzv implements Parcelable.Creator<OnStartAdvertisingResultParams> {
    static void zza(OnStartAdvertisingResultParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeInt(dest, 2, obj.getStatusCode());
        SafeParcelWriter.writeString(dest, 3, obj.getLocalEndpointName(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public OnStartAdvertisingResultParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int statusCode = 0;
        String localEndpointName = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    localEndpointName = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new OnStartAdvertisingResultParams(versionCode, statusCode, localEndpointName);
    }

    @Override
    public OnStartAdvertisingResultParams[] newArray(int size) {
        return new OnStartAdvertisingResultParams[size];
    }
}
