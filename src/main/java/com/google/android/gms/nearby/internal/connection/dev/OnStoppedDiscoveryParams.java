/*
 * Immutable parcelable value that carries one int reason and a version code. The package-private
 * constructor sets both fields, and equals and hashCode compare both. Writing is delegated to the
 * static zza method of zzx, whose instance serves as CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnStoppedDiscoveryParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnStoppedDiscoveryParams> CREATOR = new zzx();
  private final int reason;
  final int versionCode;
  
  OnStoppedDiscoveryParams(int versionCode, int reason)
  {
    this.versionCode = versionCode;
    this.reason = reason;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnStoppedDiscoveryParams)) {
      return false;
    }
    OnStoppedDiscoveryParams params = (OnStoppedDiscoveryParams)other;
    // Both ints must match: reason 3 at version 1 differs from reason 3 at version 2. hashCode
    // mixes the same two values, so equal objects hash alike.
    return (this.versionCode == params.versionCode)
        && (Objects.equal(Integer.valueOf(this.reason), Integer.valueOf(params.reason)));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), Integer.valueOf(this.reason) });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzx.zza(this, parcel, flags);
  }
  
  public final int getReason()
  {
    return this.reason;
  }
}
