// Stand-in for Google Play services' ContextManagerClientInfo (play-services-awareness is not served):
// the ten fields the decompiled ContextManagerClientInfoCreator parcels, with that creator as CREATOR.
// The meaning of fields 5 to 10 is not known from the callers, so they keep their field numbers.
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ContextManagerClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextManagerClientInfo> CREATOR = new ContextManagerClientInfoCreator();
    private final int versionCode;
    private final String accountName;
    private final String packageName;
    private final int uid;
    private final String stringField5;
    private final int intField6;
    private final int intField7;
    private final String stringField8;
    private final String stringField9;
    private final int intField10;

    ContextManagerClientInfo(int versionCode, String accountName, String packageName, int uid, String stringField5, int intField6, int intField7, String stringField8, String stringField9, int intField10) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.packageName = packageName;
        this.uid = uid;
        this.stringField5 = stringField5;
        this.intField6 = intField6;
        this.intField7 = intField7;
        this.stringField8 = stringField8;
        this.stringField9 = stringField9;
        this.intField10 = intField10;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ContextManagerClientInfoCreator.writeToParcel(this, dest, flags);
    }

    int getVersionCode() {
        return versionCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUid() {
        return uid;
    }

    String zzagm() {
        return stringField5;
    }

    int zzayc() {
        return intField6;
    }

    int zzagn() {
        return intField7;
    }

    String zzago() {
        return stringField8;
    }

    String zzagp() {
        return stringField9;
    }

    int zzagq() {
        return intField10;
    }
}
