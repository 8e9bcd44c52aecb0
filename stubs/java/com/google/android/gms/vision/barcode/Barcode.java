// Stand-in for Google Play services' vision Barcode (the served play-services-vision has no versioned
// GeoPoint/PersonName and would clash with the decompiled vision/barcode/zzh and zzi): the barcode
// itself is an opaque safe-parcelable; GeoPoint and PersonName carry the fields their creators
// zzh and zzi parcel.
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Barcode extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Barcode> CREATOR = new Parcelable.Creator<Barcode>() {
        @Override
        public Barcode createFromParcel(Parcel in) {
            // Reads no fields and jumps to the object's end, so a barcode comes back empty; the
            // public vision Barcode reads back rawValue, displayValue, format and its typed
            // values.
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new Barcode();
        }

        @Override
        public Barcode[] newArray(int size) {
            return new Barcode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an empty object here, where the public Barcode writes its fields.
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }

    public static class GeoPoint extends AbstractSafeParcelable {
        public static final Parcelable.Creator<GeoPoint> CREATOR = new zzh();
        final int versionCode;
        public double lat;
        public double lng;

        GeoPoint(int versionCode, double lat, double lng) {
            this.versionCode = versionCode;
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzh.zza(this, dest, flags);
        }
    }

    public static class PersonName extends AbstractSafeParcelable {
        public static final Parcelable.Creator<PersonName> CREATOR = new zzi();
        final int versionCode;
        public String formattedName;
        public String pronunciation;
        public String prefix;
        public String first;
        public String middle;
        public String last;
        public String suffix;

        PersonName(int versionCode, String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
            this.versionCode = versionCode;
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzi.zza(this, dest, flags);
        }
    }
}
