/*
 * Holds the sort order, result limit and optional id array that ContextDataFilterImpl and
 * RelationFilterImpl carry alongside their inclusions, and carries them across a parcel. A null
 * ids array is what hasIds reports as having no ids. Equality covers limit, sort order, version
 * code and the ids regardless of their order. hashCode is built so that it agrees with that
 * order-free comparison.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class QueryFilterParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<QueryFilterParameters> CREATOR = new zzn();
    private final int sortOrder;
    private final int[] ids;
    private final int limit;
    private final int mVersionCode;

    QueryFilterParameters(int mVersionCode, int sortOrder, int limit, int[] ids) {
        this.mVersionCode = mVersionCode;
        this.sortOrder = sortOrder;
        this.limit = limit;
        this.ids = ids;
    }

    @Override
    public boolean equals(Object another) {

        if (another == this) return true;

        if (!(another instanceof QueryFilterParameters)) return false;

        QueryFilterParameters that = (QueryFilterParameters)another;

        if (that.limit != this.limit) return false;

        if (that.sortOrder != this.sortOrder) return false;

        // Unlike the filter classes, this class counts the version code in equality.
        if (that.mVersionCode != this.mVersionCode) return false;

        // If one side has ids and the other has null, the two are unequal. If both are null, the
        // id check is skipped and they are equal.
        if (this.hasIds() != that.hasIds()) return false;

        if (this.hasIds()) {

            // The equal length here, combined with the lookup loop below, is what makes the order
            // of ids irrelevant: {4,9} equals {9,4}.
            if (this.ids.length != that.ids.length) return false;

            // every id of the other instance must appear among this instance's ids
            int[] otherIds = that.ids;
            int otherLength = otherIds.length;

            for(int otherIndex = 0; otherIndex < otherLength; ++otherIndex) {
                int otherId = otherIds[otherIndex];
                boolean found = false;
                int[] ownIds = this.ids;
                int ownLength = ownIds.length;

                for(int ownIndex = 0; ownIndex < ownLength; ++ownIndex) {
                    int id = ownIds[ownIndex];

                    if (id == otherId) {
                        found = true;
                        break;
                    }
                }

                if (!found) return false;
            }
        }

        return true;
    }

    public int getLimit() {
        return limit;
    }

    int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public int hashCode() {

        // Adds id*13 for each id, so the total does not depend on order and matches equals: ids
        // {2,5} give 26 + 65 = 91 in either order. Int overflow wraps silently, which only changes
        // the hash value. A null array contributes 0.
        int idHash = 0;
        if (this.ids != null) {
            int[] idArray = this.ids;
            int length = idArray.length;

            for(int index = 0; index < length; ++index) {
                int id = idArray[index];

                idHash += id * 13;
            }
        }

        // Combines the id total with the other three fields that equals compares.
        return Objects.hashCode(new Object[]{idHash, this.sortOrder, this.limit, this.mVersionCode});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzn.zza(this, dest, flags);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the stored array itself, not a copy, so writes to it change equality and hash.
     */
    public int[] getIds() {
        return ids;
    }

    public boolean hasIds() {
        return ids != null;
    }
}
