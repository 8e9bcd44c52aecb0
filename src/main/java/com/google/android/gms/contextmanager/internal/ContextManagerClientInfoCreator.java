/*
 * Converts ContextManagerClientInfo to and from the SafeParcel wire format using ten numbered
 * fields. Fields 1 to 4 carry the version code, account name, package name and uid, and fields 5
 * to 10 carry the values from the zz-named getters. parseFromParcel reads the fields back by id
 * and passes them to the constructor in the same order, so a field id, its value type and its
 * constructor position must all change together.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ContextManagerClientInfoCreator implements Parcelable.Creator<ContextManagerClientInfo> {
    static void writeToParcel(ContextManagerClientInfo obj, Parcel dest, int flags) {
        // The start offset is kept so that finishObjectHeader can write the object's length once
        // all ten fields have been written.
        int parcelStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        // Because the last argument is false, a null string is omitted instead of being written as
        // a null marker, and the reader then leaves that variable null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, obj.getAccountName(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 3, obj.getPackageName(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 4, obj.getUid());
        // Fields 5 to 10 alternate between strings and ints in a fixed order. The cases of the
        // same numbers in parseFromParcel must read them with the same types.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 5, obj.zzagm(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 6, obj.zzayc());
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 7, obj.zzagn());
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 8, obj.zzago(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 9, obj.zzagp(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 10, obj.zzagq());
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, parcelStart);
    }

    @Override
    public ContextManagerClientInfo createFromParcel(Parcel in) {
        return parseFromParcel(in);
    }

    public ContextManagerClientInfo parseFromParcel(Parcel in) {
        // The absolute end position of this object is computed from the header's length. Every
        // read below must stay at or before it.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Any field that does not appear in the parcel falls back to these defaults: null for the
        // strings and 0 for the ints.
        String stringField9 = null;
        String stringField8 = null;
        String stringField5 = null;
        String packageName = null;
        String accountName = null;
        int intField10 = 0;
        int intField7 = 0;
        int intField6 = 0;
        int uid = 0;
        int versionCode = 0;
        // Headers are processed one at a time, so fields can appear in any order. If an id appears
        // twice, the later value overwrites the earlier one.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    packageName = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    uid = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(in, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(in, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(in, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(in, header);
                    break;
                case 10:
                    intField10 = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    // An unknown id is skipped using the size stored in its header, so data
                    // written with extra fields can still be read.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // If a field read runs past the declared end, the position ends up greater than end and a
        // ParseException is raised rather than returning a half-read object.
        if (in.dataPosition() == end) {
            // The argument order must match the constructor exactly, because swapping two strings,
            // such as accountName and packageName, compiles fine but silently mixes the values up.
            return new ContextManagerClientInfo(versionCode, accountName, packageName, uid, stringField5, intField6, intField7, stringField8, stringField9, intField10);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public ContextManagerClientInfo[] createArray(int size) {
        return new ContextManagerClientInfo[size];
    }

    @Override
    public ContextManagerClientInfo[] newArray(int size) {
        return createArray(size);
    }
}
