// Stand-in creator (Play services' nearby connections is not served): writes OnStoppedAdvertisingParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzw implements Parcelable.Creator<OnStoppedAdvertisingParams> {
    static void zza(OnStoppedAdvertisingParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeInt(dest, 2, obj.getReason());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public OnStoppedAdvertisingParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int reason = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    reason = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new OnStoppedAdvertisingParams(versionCode, reason);
    }

    @Override
    public OnStoppedAdvertisingParams[] newArray(int size) {
        return new OnStoppedAdvertisingParams[size];
    }
}
