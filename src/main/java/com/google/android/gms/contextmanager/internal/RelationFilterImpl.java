/*
 * Describes a parcelable filter over relations as a list of Inclusion entries plus a
 * QueryFilterParameters. Each Inclusion has an int type, a time filter and an optional key filter.
 * It has the same inclusion shape as ContextDataFilterImpl but has no category type, context id or
 * names list. Equality and hashing use only the inclusion list and leave out parameters and
 * version code. Each Inclusion passes its nested comparisons to TimeFilterImpl and KeyFilterImpl.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public class RelationFilterImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RelationFilterImpl> CREATOR = new zzo();
    private final ArrayList<Inclusion> inclusions;
    private final QueryFilterParameters parameters;
    private final int mVersionCode;

    public static class Inclusion extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Inclusion> CREATOR = new zzp();
        private final int type;
        private final TimeFilterImpl timeFilter;
        private final KeyFilterImpl keyFilter;
        private final int mVersionCode;

        Inclusion(int mVersionCode, int type, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter) {
            this.mVersionCode = mVersionCode;
            this.type = type;
            this.timeFilter = timeFilter;
            this.keyFilter = keyFilter;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) return true;

            if (!(obj instanceof Inclusion)) return false;

            Inclusion that = (Inclusion)obj;

            // Compares type first, then the time filter through its own equals, which needs this
            // side's time filter to be non-null. The key filter goes through Objects.equal, so
            // null on both sides counts as a match.
            if (this.getType() != that.getType()) return false;

            if (!this.getTimeFilter().equals(that.getTimeFilter())) return false;

            if (!Objects.equal(this.getKeyFilter(), that.getKeyFilter())) return false;

            return true;
        }

        public int getType() {
            return type;
        }

        public int getVersionCode() {
            return mVersionCode;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals uses, and leaves out the version code.
            return Objects.hashCode(new Object[]{this.type, this.timeFilter, this.keyFilter});
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzp.zza(this, dest, flags);
        }

        public TimeFilterImpl getTimeFilter() {
            return timeFilter;
        }

        public KeyFilterImpl getKeyFilter() {
            return keyFilter;
        }
    }

    RelationFilterImpl(int mVersionCode, ArrayList<Inclusion> inclusions, QueryFilterParameters parameters) {
        this.mVersionCode = mVersionCode;
        this.inclusions = inclusions;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object another) {

        if (this == another) return true;

        if (!(another instanceof RelationFilterImpl)) return false;

        RelationFilterImpl that = (RelationFilterImpl)another;

        // Objects.equal accepts null lists on both sides, and otherwise compares the lists in
        // order, element by element.
        if (!Objects.equal(this.inclusions, that.inclusions)) return false;

        return true;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.inclusions);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzo.zza(this, dest, flags);
    }

    public ArrayList<Inclusion> getInclusions() {
        return inclusions;
    }

    /**
     * Returned for use by callers, but plays no part in equals or hashCode.
     */
    public QueryFilterParameters getParameters() {
        return parameters;
    }
}
