/*
 * Carries a single endpoint id plus a version code as an immutable parcelable value. The
 * package-private constructor fills both fields, and equals and hashCode use both. writeToParcel
 * hands the object to the static zza method of zzr, the same class whose instance is CREATOR, so
 * writing and reading sit together.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnDisconnectedParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnDisconnectedParams> CREATOR = new zzr();
  private final String endpointId;
  final int versionCode;
  
  OnDisconnectedParams(int versionCode, String endpointId)
  {
    this.versionCode = versionCode;
    this.endpointId = endpointId;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnDisconnectedParams)) {
      return false;
    }
    OnDisconnectedParams params = (OnDisconnectedParams)other;
    // The version code counts too: endpoint "a" at version 1 does not equal endpoint "a" at
    // version 2, and a null id equals only another null id.
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.endpointId, params.endpointId));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.endpointId });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzr.zza(this, parcel, flags);
  }
  
  public final String getEndpointId()
  {
    return this.endpointId;
  }
}
