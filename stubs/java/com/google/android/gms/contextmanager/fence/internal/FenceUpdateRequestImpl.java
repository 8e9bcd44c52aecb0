// Stand-in for Google Play services' FenceUpdateRequestImpl (awareness fences; not served): an opaque safe-parcelable that carries
// no fields, since the decompiled gms files only pass it through a Parcel.
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class FenceUpdateRequestImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FenceUpdateRequestImpl> CREATOR = new Parcelable.Creator<FenceUpdateRequestImpl>() {
        @Override
        public FenceUpdateRequestImpl createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new FenceUpdateRequestImpl();
        }

        @Override
        public FenceUpdateRequestImpl[] newArray(int size) {
            return new FenceUpdateRequestImpl[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
