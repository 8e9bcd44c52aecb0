/*
 * Represents a parcelable time filter as a list of Interval entries, each a start and an end in
 * milliseconds, plus an int array of days. Both parts are compared by content: the intervals list
 * through Interval.equals in order, and the days array element by element. Because of this, the
 * inclusions in ContextDataFilterImpl and RelationFilterImpl can rely on it for their own
 * equality. Version codes are left out of equality at both levels.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class TimeFilterImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeFilterImpl> CREATOR = new zzq();
    private final ArrayList<Interval> intervals;
    private final int[] days;
    private final int mVersionCode;

    public static class Interval extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Interval> CREATOR = new zzr();
        private final long startMillis;
        private final long endMillis;
        private final int mVersionCode;

        Interval(int mVersionCode, long startMillis, long endMillis) {
            this.mVersionCode = mVersionCode;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
        }

        @Override
        public boolean equals(Object another) {

            if (this == another) return true;

            if (!(another instanceof Interval)) return false;

            Interval that = (Interval)another;

            // Only start and end are compared, so intervals built with different version codes
            // still match.
            if (this.startMillis != that.getStartMillis()) return false;

            if (this.endMillis != that.getEndMillis()) return false;

            return true;
        }

        int getVersionCode() {
            return mVersionCode;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields as equals, so equal intervals hash alike.
            return Objects.hashCode(this.startMillis, this.endMillis);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzr.zza(this, dest, flags);
        }

        public long getStartMillis() {
            return startMillis;
        }

        public long getEndMillis() {
            return endMillis;
        }
    }

    TimeFilterImpl(int mVersionCode, ArrayList<Interval> intervals, int[] days) {
        this.mVersionCode = mVersionCode;
        this.intervals = intervals;
        this.days = days;
    }

    @Override
    public boolean equals(Object another) {

        if (this == another) return true;

        if (!(another instanceof TimeFilterImpl)) return false;

        TimeFilterImpl that = (TimeFilterImpl)another;

        if (!Objects.equal(this.intervals, that.intervals)) return false;

        // Arrays.equals is order-sensitive and treats two null arrays as equal, so days {1,3} and
        // {3,1} make different filters.
        if (!Arrays.equals(this.days, that.days)) return false;

        return true;
    }

    int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public int hashCode() {
        // Days are hashed by content with Arrays.hashCode. Hashing the array object itself would
        // give different hashes for equal filters and break agreement with the content-based
        // equals.
        return Objects.hashCode(this.intervals, Arrays.hashCode(this.days));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzq.zza(this, dest, flags);
    }

    public ArrayList<Interval> getIntervals() {
        return intervals;
    }

    public int[] getDays() {
        return days;
    }
}
