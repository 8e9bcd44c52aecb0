/*
 * Packages a byte array payload together with an endpoint id, a reliable flag and a version code.
 * All four fields are fixed at construction and feed equals and hashCode. getPayload returns the
 * stored array itself, so callers share it with this object. Writing to a Parcel is delegated to
 * the static zza method of zzu, whose instance is CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnMessageReceivedParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnMessageReceivedParams> CREATOR = new zzu();
  private final String endpointId;
  private final byte[] payload;
  private final boolean reliable;
  final int versionCode;
  
  OnMessageReceivedParams(int versionCode, String endpointId, byte[] payload, boolean reliable)
  {
    this.versionCode = versionCode;
    this.endpointId = endpointId;
    this.payload = payload;
    this.reliable = reliable;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnMessageReceivedParams)) {
      return false;
    }
    OnMessageReceivedParams params = (OnMessageReceivedParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.endpointId, params.endpointId))
        && (Objects.equal(this.payload, params.payload))
        && (Objects.equal(Boolean.valueOf(this.reliable), Boolean.valueOf(params.reliable)));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.endpointId, this.payload, Boolean.valueOf(this.reliable) });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzu.zza(this, parcel, flags);
  }
  
  public final byte[] getPayload()
  {
    return this.payload;
  }
  
  public final String getEndpointId()
  {
    return this.endpointId;
  }
  
  public final boolean isReliable()
  {
    return this.reliable;
  }
}
