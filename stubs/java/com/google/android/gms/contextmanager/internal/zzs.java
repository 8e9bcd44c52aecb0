// Stand-in creator (Play services' context manager is not served): writes WriteBatchImpl as
// safe-parcel fields numbered in its constructor's order and reads it back, through the served
// SafeParcelWriter and SafeParcelReader.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.Relation;

import java.util.ArrayList;

public class zzs implements Parcelable.Creator<WriteBatchImpl> {
    static void zza(WriteBatchImpl obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        SafeParcelWriter.writeBoolean(dest, 2, obj.isReplaceExisting());
        SafeParcelWriter.writeTypedList(dest, 3, obj.getContextData(), false);
        SafeParcelWriter.writeTypedList(dest, 4, obj.getRelationsToAdd(), false);
        SafeParcelWriter.writeTypedList(dest, 5, obj.getRelationsToRemove(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public WriteBatchImpl createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        boolean replaceExisting = false;
        ArrayList<ContextData> contextData = null;
        ArrayList<Relation> relationsToAdd = null;
        ArrayList<Relation> relationsToRemove = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    replaceExisting = SafeParcelReader.readBoolean(in, header);
                    break;
                case 3:
                    contextData = SafeParcelReader.createTypedList(in, header, ContextData.CREATOR);
                    break;
                case 4:
                    relationsToAdd = SafeParcelReader.createTypedList(in, header, Relation.CREATOR);
                    break;
                case 5:
                    relationsToRemove = SafeParcelReader.createTypedList(in, header, Relation.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new WriteBatchImpl(versionCode, replaceExisting, contextData, relationsToAdd, relationsToRemove);
    }

    @Override
    public WriteBatchImpl[] newArray(int size) {
        return new WriteBatchImpl[size];
    }
}
