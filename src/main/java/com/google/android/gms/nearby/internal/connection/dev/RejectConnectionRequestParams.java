/*
 * Immutable parcelable value holding an endpoint id, an optional callback object and a version
 * code. The constructor receives the callback as an IBinder and converts it with zzn.zza.zzjx
 * before storing it. getCallbacksAsBinder reverses that with asBinder, or returns null when
 * nothing is stored. Writing goes through the static zza method of zzz, which also provides
 * CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RejectConnectionRequestParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<RejectConnectionRequestParams> CREATOR = new zzz();
  @Nullable
  private final zzn callbacks;
  private final String endpointId;
  final int versionCode;
  
  RejectConnectionRequestParams(int versionCode, @Nullable IBinder callbacksBinder, String endpointId)
  {
    this.versionCode = versionCode;
    this.callbacks = zzn.zza.zzjx(callbacksBinder);
    this.endpointId = endpointId;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RejectConnectionRequestParams)) {
      return false;
    }
    RejectConnectionRequestParams params = (RejectConnectionRequestParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.callbacks, params.callbacks))
        && (Objects.equal(this.endpointId, params.endpointId));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.callbacks, this.endpointId });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzz.zza(this, parcel, flags);
  }
  
  @Nullable
  public final IBinder getCallbacksAsBinder()
  {
    // This guard is needed because the field is nullable; calling asBinder on null would throw a
    // NullPointerException.
    if (this.callbacks == null) {
      return null;
    }
    return this.callbacks.asBinder();
  }
  
  public final String getEndpointId()
  {
    return this.endpointId;
  }
}
