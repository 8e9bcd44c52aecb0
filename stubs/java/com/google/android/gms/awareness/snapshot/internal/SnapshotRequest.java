// Stand-in for Google Play services' SnapshotRequest (awareness snapshots; not served): an opaque safe-parcelable that carries
// no fields, since the decompiled gms files only pass it through a Parcel.
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SnapshotRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SnapshotRequest> CREATOR = new Parcelable.Creator<SnapshotRequest>() {
        @Override
        public SnapshotRequest createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new SnapshotRequest();
        }

        @Override
        public SnapshotRequest[] newArray(int size) {
            return new SnapshotRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
