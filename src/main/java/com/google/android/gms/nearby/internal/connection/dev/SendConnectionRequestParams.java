/*
 * Immutable parcelable value holding what a connection request carries: a name, an endpoint id,
 * optional info bytes, three optional binder-backed objects and a version code. Each IBinder
 * argument is converted on entry by its own zza helper (zzn, zzk and zzi) and stored as that type.
 * The matching getter turns each one back into an IBinder with asBinder, or returns null. All
 * seven fields feed equals and hashCode, and writeToParcel delegates to the static zza method of
 * zzaa, whose instance is CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SendConnectionRequestParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<SendConnectionRequestParams> CREATOR = new zzaa();
  @Nullable
  private final zzn callbacks;
  @Nullable
  private final zzk connectionListener;
  private final String endpointId;
  @Nullable
  private final byte[] info;
  private final String name;
  @Nullable
  private final zzi responseListener;
  final int versionCode;
  
  /**
   * The three nullable binders come first, in the order callbacks, connection listener, response
   * listener, and each goes through a different converter. Then name precedes endpointId; both are
   * Strings, so swapping either group compiles and silently exchanges the values.
   */
  SendConnectionRequestParams(int versionCode, @Nullable IBinder callbacksBinder, @Nullable IBinder connectionListenerBinder, @Nullable IBinder responseListenerBinder, String name, String endpointId, @Nullable byte[] info)
  {
    this.versionCode = versionCode;
    this.callbacks = zzn.zza.zzjx(callbacksBinder);
    this.connectionListener = zzk.zza.zzju(connectionListenerBinder);
    this.responseListener = zzi.zza.zzjs(responseListenerBinder);
    this.name = name;
    this.endpointId = endpointId;
    this.info = info;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SendConnectionRequestParams)) {
      return false;
    }
    SendConnectionRequestParams params = (SendConnectionRequestParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.callbacks, params.callbacks))
        && (Objects.equal(this.connectionListener, params.connectionListener))
        && (Objects.equal(this.responseListener, params.responseListener))
        && (Objects.equal(this.name, params.name))
        && (Objects.equal(this.endpointId, params.endpointId))
        && (Objects.equal(this.info, params.info));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.callbacks, this.connectionListener, this.responseListener, this.name, this.endpointId, this.info });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzaa.zza(this, parcel, flags);
  }
  
  /**
   * All three binder getters follow the same pattern: a null field gives null, and otherwise the
   * result is the stored object's asBinder.
   */
  @Nullable
  public final IBinder getCallbacksAsBinder()
  {
    if (this.callbacks == null) {
      return null;
    }
    return this.callbacks.asBinder();
  }
  
  @Nullable
  public final IBinder getConnectionListenerAsBinder()
  {
    if (this.connectionListener == null) {
      return null;
    }
    return this.connectionListener.asBinder();
  }
  
  @Nullable
  public final IBinder getResponseListenerAsBinder()
  {
    if (this.responseListener == null) {
      return null;
    }
    return this.responseListener.asBinder();
  }
  
  public final String getEndpointId()
  {
    return this.endpointId;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  /**
   * Returns the array passed to the constructor rather than a copy, or null when none was given.
   */
  @Nullable
  public final byte[] getInfo()
  {
    return this.info;
  }
}
