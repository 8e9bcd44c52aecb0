/*
 * Immutable parcelable value that carries a single int reason alongside a version code. The
 * package-private constructor sets both fields, and both take part in equals and hashCode.
 * writeToParcel passes the object to the static zza method of zzw, the class whose instance is
 * CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnStoppedAdvertisingParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnStoppedAdvertisingParams> CREATOR = new zzw();
  private final int reason;
  final int versionCode;
  
  /**
   * Both arguments are ints, so order matters: the first is the version code and the second the
   * reason.
   */
  OnStoppedAdvertisingParams(int versionCode, int reason)
  {
    this.versionCode = versionCode;
    this.reason = reason;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnStoppedAdvertisingParams)) {
      return false;
    }
    OnStoppedAdvertisingParams params = (OnStoppedAdvertisingParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(Integer.valueOf(this.reason), Integer.valueOf(params.reason)));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), Integer.valueOf(this.reason) });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzw.zza(this, parcel, flags);
  }
  
  public final int getReason()
  {
    return this.reason;
  }
}
