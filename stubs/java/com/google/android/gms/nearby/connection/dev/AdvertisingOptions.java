// Stand-in for Google Play services' AdvertisingOptions (nearby connections; not served): an opaque safe-parcelable that carries
// no fields, since the decompiled gms files only pass it through a Parcel.
package com.google.android.gms.nearby.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdvertisingOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new Parcelable.Creator<AdvertisingOptions>() {
        @Override
        public AdvertisingOptions createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new AdvertisingOptions();
        }

        @Override
        public AdvertisingOptions[] newArray(int size) {
            return new AdvertisingOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
