// Stand-in for Google Play services' FenceQueryRequestImpl (awareness fences; not served): an opaque safe-parcelable that carries
// no fields, since the decompiled gms files only pass it through a Parcel.
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FenceQueryRequestImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FenceQueryRequestImpl> CREATOR = new Parcelable.Creator<FenceQueryRequestImpl>() {
        @Override
        public FenceQueryRequestImpl createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new FenceQueryRequestImpl();
        }

        @Override
        public FenceQueryRequestImpl[] newArray(int size) {
            return new FenceQueryRequestImpl[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
