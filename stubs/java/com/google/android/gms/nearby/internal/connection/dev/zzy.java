// Stand-in creator (Play services' nearby connections is not served): writes ParcelablePayload as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzy implements Parcelable.Creator<ParcelablePayload> {
    static void zza(ParcelablePayload obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.versionCode);
        SafeParcelWriter.writeInt(dest, 2, obj.getType());
        SafeParcelWriter.writeByteArray(dest, 3, obj.getBytes(), false);
        SafeParcelWriter.writeParcelable(dest, 4, obj.getParcelFileDescriptor(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public ParcelablePayload createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        int type = 0;
        byte[] bytes = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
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
                    bytes = SafeParcelReader.createByteArray(in, header);
                    break;
                case 4:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelablePayload(versionCode, type, bytes, parcelFileDescriptor);
    }

    @Override
    public ParcelablePayload[] newArray(int size) {
        return new ParcelablePayload[size];
    }
}
