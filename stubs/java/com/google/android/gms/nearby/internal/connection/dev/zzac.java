// Stand-in creator (Play services' nearby connections is not served): writes StartAdvertisingParams as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.dev.AdvertisingOptions;

public class zzac implements Parcelable.Creator<StartAdvertisingParams> {
    static void zza(StartAdvertisingParams obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeIBinder(dest, 2, obj.getCallbacksAsBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 3, obj.getListenerAsBinder(), false);
        SafeParcelWriter.writeString(dest, 4, obj.getName(), false);
        SafeParcelWriter.writeLong(dest, 5, obj.getDurationMillis());
        SafeParcelWriter.writeParcelable(dest, 6, obj.getAdvertisingOptions(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public StartAdvertisingParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        IBinder callbacks = null;
        IBinder listener = null;
        String name = null;
        long durationMillis = 0;
        AdvertisingOptions advertisingOptions = null;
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
                    listener = SafeParcelReader.readIBinder(in, header);
                    break;
                case 4:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    durationMillis = SafeParcelReader.readLong(in, header);
                    break;
                case 6:
                    advertisingOptions = SafeParcelReader.createParcelable(in, header, AdvertisingOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new StartAdvertisingParams(versionCode, callbacks, listener, name, durationMillis, advertisingOptions);
    }

    @Override
    public StartAdvertisingParams[] newArray(int size) {
        return new StartAdvertisingParams[size];
    }
}
