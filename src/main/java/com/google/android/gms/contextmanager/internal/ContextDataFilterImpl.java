/*
 * Describes a parcelable query filter over context data. It holds a list of Inclusion entries,
 * each pairing a category type and a context id with a time filter and an optional key filter,
 * plus a list of names and a shared QueryFilterParameters. Instances are built with every part
 * supplied and are read back through getters. The outer object is written by
 * ContextDataFilterImplCreator, and each Inclusion is written by its own creator class. Equality
 * and hashing rest only on the inclusions and names lists, so two filters that differ only in
 * parameters or version code compare equal.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Iterator;

public class ContextDataFilterImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextDataFilterImpl> CREATOR = new ContextDataFilterImplCreator();
    /**
     * Stored as passed to the constructor, not copied, and getInclusions returns this same list,
     * so changes made through it alter the filter's equality and hash.
     */
    private final ArrayList<Inclusion> inclusions;
    private final ArrayList<String> names;
    private final QueryFilterParameters parameters;
    private final int mVersionCode;

    public static class Inclusion extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Inclusion> CREATOR = new zzb();
        private final int categoryType;
        private final int contextId;
        private final TimeFilterImpl timeFilter;
        private final KeyFilterImpl keyFilter;
        private final int mVersionCode;

        /**
         * Stores its arguments directly with no checks, and only code in this package can call it.
         */
        Inclusion(int mVersionCode, int categoryType, int contextId, TimeFilterImpl timeFilter, KeyFilterImpl keyFilter) {
            this.mVersionCode = mVersionCode;
            this.categoryType = categoryType;
            this.contextId = contextId;
            this.timeFilter = timeFilter;
            this.keyFilter = keyFilter;
        }

        @Override
        public boolean equals(Object another) {

            if (this == another) return true;

            if (!(another instanceof Inclusion)) return false;

            Inclusion that = (Inclusion)another;

            // Compares category type, context id, time filter and key filter, and leaves the
            // version code out. The time filter's equals is called directly, so this side's must
            // be non-null, while the key filter goes through Objects.equal and may be null on
            // either side.
            if (this.categoryType != that.getCategoryType()) return false;

            if (this.contextId != that.getContextId()) return false;

            if (!this.timeFilter.equals(that.getTimeFilter())) return false;

            if (!Objects.equal(this.keyFilter, that.getKeyFilter())) return false;

            return true;
        }

        int getVersionCode() {
            return mVersionCode;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal inclusions always hash
            // alike.
            return Objects.hashCode(this.categoryType, this.contextId, this.timeFilter, this.keyFilter);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzb.zza(this, dest, flags);
        }

        public int getCategoryType() {
            return categoryType;
        }

        public int getContextId() {
            return contextId;
        }

        public TimeFilterImpl getTimeFilter() {
            return timeFilter;
        }

        public KeyFilterImpl getKeyFilter() {
            return keyFilter;
        }
    }

    public ContextDataFilterImpl(int mVersionCode, ArrayList<Inclusion> inclusions, ArrayList<String> names, QueryFilterParameters parameters) {
        this.mVersionCode = mVersionCode;
        this.inclusions = inclusions;
        this.names = names;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object another) {

        if (this == another) return true;

        if (!(another instanceof ContextDataFilterImpl)) return false;

        ContextDataFilterImpl that = (ContextDataFilterImpl)another;

        // Objects.equal accepts null on both sides, and otherwise list equality checks size and
        // then each Inclusion in order, so the same inclusions in a different order make the
        // filters unequal.
        if (!Objects.equal(this.inclusions, that.inclusions)) return false;

        if (!Objects.equal(this.names, that.names)) return false;

        return true;
    }

    int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.inclusions, this.names);
    }

    @Override
    public String toString() {
        // Lists only context ids, each followed by a comma: ids 3 and 7 give "contexts=[3,7,]",
        // and a null or empty list gives "contexts=[]".
        StringBuilder contexts = new StringBuilder();

        contexts.append("contexts=[");
        if (this.inclusions != null && this.inclusions.size() > 0) {
            Iterator iterator = this.inclusions.iterator();

            while (iterator.hasNext()) {
                Inclusion filter = (Inclusion)iterator.next();

                contexts.append(filter.getContextId()).append(",");
            }
        }

        return contexts.append("]").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order written there must match what CREATOR, the same creator class, reads
        // back.
        ContextDataFilterImplCreator.writeToParcel(this, dest, flags);
    }

    public ArrayList<Inclusion> getInclusions() {
        return inclusions;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public QueryFilterParameters getParameters() {
        return parameters;
    }
}
