/*
 * Holds one endpoint id and a version code as an immutable parcelable value. The constructor sets
 * both fields, and equality and hashing cover both. writeToParcel defers to the static zza method
 * of zzt, the class also used as CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnEndpointLostParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnEndpointLostParams> CREATOR = new zzt();
  private final String endpointId;
  final int versionCode;
  
  OnEndpointLostParams(int versionCode, String endpointId)
  {
    this.versionCode = versionCode;
    this.endpointId = endpointId;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnEndpointLostParams)) {
      return false;
    }
    OnEndpointLostParams params = (OnEndpointLostParams)other;
    // Null ids compare equal only to null ids, and a matching id with a different version code
    // still yields false.
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.endpointId, params.endpointId));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.endpointId });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzt.zza(this, parcel, flags);
  }
  
  public final String getEndpointId()
  {
    return this.endpointId;
  }
}
