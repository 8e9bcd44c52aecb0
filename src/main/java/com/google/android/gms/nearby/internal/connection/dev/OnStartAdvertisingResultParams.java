/*
 * Immutable parcelable value that pairs an int status code with a local endpoint name and a
 * version code. The constructor takes the status before the name. Each field is read back through
 * a getter and compared in equals and hashCode. Serialization runs through the static zza method
 * of zzv, which also supplies CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnStartAdvertisingResultParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnStartAdvertisingResultParams> CREATOR = new zzv();
  private final String localEndpointName;
  private final int statusCode;
  final int versionCode;
  
  /**
   * The first two arguments are both ints, versionCode then statusCode, so a call that swaps them
   * still compiles and silently mixes the two values.
   */
  OnStartAdvertisingResultParams(int versionCode, int statusCode, String localEndpointName)
  {
    this.versionCode = versionCode;
    this.statusCode = statusCode;
    this.localEndpointName = localEndpointName;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnStartAdvertisingResultParams)) {
      return false;
    }
    OnStartAdvertisingResultParams params = (OnStartAdvertisingResultParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(Integer.valueOf(this.statusCode), Integer.valueOf(params.statusCode)))
        && (Objects.equal(this.localEndpointName, params.localEndpointName));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), Integer.valueOf(this.statusCode), this.localEndpointName });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzv.zza(this, parcel, flags);
  }
  
  public final int getStatusCode()
  {
    return this.statusCode;
  }
  
  public final String getLocalEndpointName()
  {
    return this.localEndpointName;
  }
}
