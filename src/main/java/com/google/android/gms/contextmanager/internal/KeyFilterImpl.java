/*
 * Represents a parcelable key filter as a list of Inclusion entries, each holding three string
 * arrays: keys, values and tags. The filter is compared and hashed by its inclusion list, and each
 * Inclusion is compared by the contents of its arrays. Two separate instances with the same
 * strings in the same positions are therefore equal. Version codes take no part in equality at
 * either level.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyFilterImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyFilterImpl> CREATOR = new zzl();
    private final ArrayList<Inclusion> inclusions;
    private final int mVersionCode;

    public static class Inclusion extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Inclusion> CREATOR = new zzm();
        private final String[] keys;
        private final String[] values;
        private final String[] tags;
        private final int mVersionCode;

        Inclusion(int mVersionCode, String[] keys, String[] values, String[] tags) {
            this.mVersionCode = mVersionCode;
            this.keys = keys;
            this.values = values;
            this.tags = tags;
        }

        @Override
        public boolean equals(Object another) {

            if (this == another) return true;

            if (!(another instanceof Inclusion)) return false;

            Inclusion that = (Inclusion)another;

            // Arrays.equals compares element by element in order and treats two null arrays as
            // equal, so keys {"a","b"} and {"b","a"} make different inclusions.
            if (!Arrays.equals(this.getKeys(), that.getKeys())) return false;

            if (!Arrays.equals(this.getValues(), that.getValues())) return false;

            if (!Arrays.equals(this.getTags(), that.getTags())) return false;

            return true;
        }

        int getVersionCode() {
            return mVersionCode;
        }

        @Override
        public int hashCode() {

            // Summing the three content hashes keeps hashCode consistent with the content-based
            // equals. Moving contents between arrays can give the same hash without equality, for
            // example keys {"a"} with values {"b"} against keys {"b"} with values {"a"}, which the
            // hash contract allows.
            return Arrays.hashCode(this.keys) + Arrays.hashCode(this.values) + Arrays.hashCode(this.tags);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzm.zza(this, dest, flags);
        }

        public String[] getKeys() {
            return keys;
        }

        public String[] getValues() {
            return values;
        }

        public String[] getTags() {
            return tags;
        }
    }

    KeyFilterImpl(int mVersionCode, ArrayList<Inclusion> inclusions) {
        this.mVersionCode = mVersionCode;
        this.inclusions = inclusions;
    }

    @Override
    public boolean equals(Object another) {

        if (this == another) return true;

        if (!(another instanceof KeyFilterImpl)) return false;

        KeyFilterImpl that = (KeyFilterImpl)another;

        // The list is dereferenced directly, so this side's inclusions must be non-null. List
        // equality then checks size and each Inclusion in order.
        if (!this.getInclusions().equals(that.getInclusions())) return false;

        return true;
    }

    int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode over the list gives equal hashes for lists that compare equal.
        return Objects.hashCode(this.inclusions);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzl.zza(this, dest, flags);
    }

    public ArrayList<Inclusion> getInclusions() {
        return inclusions;
    }
}
