// Stand-in creator (Play services' nearby connections is not served): writes OnEndpointFoundParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzs implements Parcelable.Creator<OnEndpointFoundParams> {
    static void zza(OnEndpointFoundParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeString(dest, 2, obj.getEndpointId(), false);
        SafeParcelWriter.writeString(dest, 3, obj.getServiceId(), false);
        SafeParcelWriter.writeString(dest, 4, obj.getEndpointName(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public OnEndpointFoundParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String endpointId = null;
        String serviceId = null;
        String endpointName = null;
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
                    serviceId = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    endpointName = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new OnEndpointFoundParams(versionCode, endpointId, serviceId, endpointName);
    }

    @Override
    public OnEndpointFoundParams[] newArray(int size) {
        return new OnEndpointFoundParams[size];
    }
}
