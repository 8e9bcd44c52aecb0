/*
 * Bundles an endpoint id, a service id and an endpoint name with a version code into an immutable
 * parcelable value. The package-private constructor sets the fields once and plain getters expose
 * them. equals and hashCode both cover all four fields. Serialization goes through the static zza
 * method of zzs, whose instance is also the CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnEndpointFoundParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OnEndpointFoundParams> CREATOR = new zzs();
  private final String endpointId;
  private final String endpointName;
  private final String serviceId;
  final int versionCode;
  
  /**
   * The argument order is id, service id, name, which differs from the field declaration order.
   * All three are Strings, so passing them in the wrong order still compiles and silently swaps
   * the values.
   */
  OnEndpointFoundParams(int versionCode, String endpointId, String serviceId, String endpointName)
  {
    this.versionCode = versionCode;
    this.endpointId = endpointId;
    this.serviceId = serviceId;
    this.endpointName = endpointName;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnEndpointFoundParams)) {
      return false;
    }
    OnEndpointFoundParams params = (OnEndpointFoundParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.endpointId, params.endpointId))
        && (Objects.equal(this.serviceId, params.serviceId))
        && (Objects.equal(this.endpointName, params.endpointName));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.endpointId, this.serviceId, this.endpointName });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzs.zza(this, parcel, flags);
  }
  
  public final String getEndpointId()
  {
    return this.endpointId;
  }
  
  public final String getEndpointName()
  {
    return this.endpointName;
  }
  
  public final String getServiceId()
  {
    return this.serviceId;
  }
}
