/*
 * Carries a batch of interest-record operations across a parcel, where each Operation holds an int
 * type, an InterestRecordStub and a string key. A caller creates an empty batch with the public
 * constructor and fills it through the list that getOperations returns. The package-private
 * constructor takes a version code and a ready list.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.contextmanager.interest.InterestRecordStub;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public class InterestUpdateBatchImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InterestUpdateBatchImpl> CREATOR = new zzj();
    private final ArrayList<Operation> operations;
    private final int mVersionCode;

    public static class Operation extends AbstractSafeParcelable {
        public static final Parcelable.Creator<Operation> CREATOR = new zzk();
        private final int type;
        private final InterestRecordStub record;
        private final String recordKey;
        private final int mVersionCode;

        Operation(int mVersionCode, int type, InterestRecordStub record, String recordKey) {
            this.mVersionCode = mVersionCode;
            this.type = type;
            this.record = record;
            this.recordKey = recordKey;
        }

        public int getType() {
            return type;
        }

        int getVersionCode() {
            return mVersionCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            zzk.zza(this, dest, flags);
        }

        /**
         * The record and key getters are package-private, unlike getType, so only code in this
         * package reads them.
         */
        InterestRecordStub getRecord() {
            return record;
        }

        String getRecordKey() {
            return recordKey;
        }
    }

    /**
     * Starts at version code 1 with an empty, mutable list, so getOperations never returns null
     * for a batch built this way.
     */
    public InterestUpdateBatchImpl() {
        this.mVersionCode = 1;
        this.operations = new ArrayList<>();
    }

    InterestUpdateBatchImpl(int mVersionCode, ArrayList<Operation> operations) {
        this.mVersionCode = mVersionCode;
        this.operations = operations;
    }

    int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzj.zza(this, dest, flags);
    }

    /**
     * Returns the stored list itself, so additions made through it become part of the batch that
     * is later written.
     */
    public ArrayList<Operation> getOperations() {
        return operations;
    }
}
