/*
 * Converts ContextDataFilterImpl to and from the SafeParcel wire format. writeToParcel puts the
 * version code, inclusion list, name list and query parameters into fields 1 to 4 inside an object
 * header. parseFromParcel reads fields in whatever order they appear until the header's end and
 * then builds the object, so both methods must agree on the field ids.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class ContextDataFilterImplCreator implements Parcelable.Creator<ContextDataFilterImpl> {
    static void writeToParcel(ContextDataFilterImpl obj, Parcel dest, int flags) {
        // The start position returned here must be passed to finishObjectHeader, which goes back
        // and fills in the object's total length; without it the reader could not find where this
        // object ends.
        int parcelStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, obj.getVersionCode());
        // With the last argument false, a null list is left out of the parcel entirely, so on the
        // reading side that field keeps its default of null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(dest, 2, obj.getInclusions(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringList(dest, 3, obj.getNames(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 4, obj.getParameters(), flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, parcelStart);
    }

    @Override
    public ContextDataFilterImpl createFromParcel(Parcel in) {
        return parseFromParcel(in);
    }

    public ContextDataFilterImpl parseFromParcel(Parcel in) {
        // These defaults are what the object is built with when a field is missing: null for the
        // lists and parameters, and 0 for the version code.
        ArrayList<String> names = null;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        ArrayList<ContextDataFilterImpl.Inclusion> inclusions = null;
        QueryFilterParameters queryFilterParameters = null;
        // Each step reads one header, which holds a field id and a size, and consumes exactly that
        // field.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    inclusions = SafeParcelReader.createTypedList(in, header, ContextDataFilterImpl.Inclusion.CREATOR);
                    break;
                case 3:
                    names = SafeParcelReader.createStringList(in, header);
                    break;
                case 4:
                    queryFilterParameters = SafeParcelReader.createParcelable(in, header, QueryFilterParameters.CREATOR);
                    break;
                default:
                    // The header's size lets the reader jump past ids it does not know, so a
                    // parcel with extra fields still parses.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Reading must stop exactly at the declared end. For example, if end is 100 and the last
        // field finishes at 104, the position overshoots and the exception below is thrown.
        if (in.dataPosition() == end) {
            return new ContextDataFilterImpl(versionCode, inclusions, names, queryFilterParameters);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    /**
     * Returns an array whose slots are all null; newArray delegates here.
     */
    public ContextDataFilterImpl[] createArray(int size) {
        return new ContextDataFilterImpl[size];
    }

    @Override
    public ContextDataFilterImpl[] newArray(int size) {
        return createArray(size);
    }
}
