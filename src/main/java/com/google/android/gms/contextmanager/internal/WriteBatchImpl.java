/*
 * Gathers a parcelable write request: context data to store, relations to add, relations to
 * remove, and a replaceExisting flag. The public constructors set only the flag and version code
 * 1. The package-private constructor sets every field from the arguments it is given.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.Relation;

import java.util.ArrayList;

public class WriteBatchImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WriteBatchImpl> CREATOR = new zzs();
    /**
     * The lists are non-final, unlike the flag and version code, but no code in this class
     * reassigns them after construction.
     */
    private ArrayList<ContextData> contextData;
    private final boolean replaceExisting;
    private ArrayList<Relation> relationsToAdd;
    private ArrayList<Relation> relationsToRemove;
    private final int mVersionCode;

    /**
     * Defaults replaceExisting to false.
     */
    public WriteBatchImpl() {
        this(false);
    }

    WriteBatchImpl(int mVersionCode, boolean replaceExisting, ArrayList<ContextData> contextData, ArrayList<Relation> relationsToAdd, ArrayList<Relation> relationsToRemove) {
        this.mVersionCode = mVersionCode;
        this.replaceExisting = replaceExisting;
        this.contextData = contextData;
        this.relationsToAdd = relationsToAdd;
        this.relationsToRemove = relationsToRemove;
    }

    /**
     * Leaves all three lists null, so each list getter returns null for a batch created here.
     */
    public WriteBatchImpl(boolean replaceExisting) {
        this.mVersionCode = 1;
        this.replaceExisting = replaceExisting;
    }

    int getVersionCode() {
        return mVersionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        zzs.zza(this, dest, flags);
    }

    public boolean isReplaceExisting() {
        return replaceExisting;
    }

    public ArrayList<ContextData> getContextData() {
        return contextData;
    }

    public ArrayList<Relation> getRelationsToAdd() {
        return relationsToAdd;
    }

    public ArrayList<Relation> getRelationsToRemove() {
        return relationsToRemove;
    }
}
