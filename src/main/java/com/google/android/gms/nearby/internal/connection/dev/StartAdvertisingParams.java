/*
 * Immutable parcelable value collecting a name, a duration in milliseconds, an AdvertisingOptions
 * object, two optional binder-backed objects and a version code. The callback and listener binders
 * are converted on entry by zzo.zza.zzjy and zzh.zza.zzjr. The two getters convert them back with
 * asBinder, giving null when the stored object is null. Every field takes part in equals and
 * hashCode, and writing is delegated to the static zza method of zzac, the class whose instance is
 * CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.connection.dev.AdvertisingOptions;

public final class StartAdvertisingParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<StartAdvertisingParams> CREATOR = new zzac();
  @Nullable
  private final zzo callbacks;
  /**
   * Stored exactly as given with no range check, so zero or negative values come back unchanged
   * from getDurationMillis.
   */
  private final long durationMillis;
  @Nullable
  private final zzh listener;
  private final String name;
  private final AdvertisingOptions advertisingOptions;
  final int versionCode;
  
  StartAdvertisingParams(int versionCode, @Nullable IBinder callbacksBinder, @Nullable IBinder listenerBinder, String name, long durationMillis, AdvertisingOptions advertisingOptions)
  {
    this.versionCode = versionCode;
    this.callbacks = zzo.zza.zzjy(callbacksBinder);
    this.listener = zzh.zza.zzjr(listenerBinder);
    this.name = name;
    this.durationMillis = durationMillis;
    this.advertisingOptions = advertisingOptions;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StartAdvertisingParams)) {
      return false;
    }
    StartAdvertisingParams params = (StartAdvertisingParams)other;
    // The long is boxed so that Objects.equal can compare it by value: 1000 and 1000 match even
    // when each Long.valueOf call yields a separate object.
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.callbacks, params.callbacks))
        && (Objects.equal(this.listener, params.listener))
        && (Objects.equal(this.name, params.name))
        && (Objects.equal(Long.valueOf(this.durationMillis), Long.valueOf(params.durationMillis)))
        && (Objects.equal(this.advertisingOptions, params.advertisingOptions));
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.callbacks, this.listener, this.name, Long.valueOf(this.durationMillis), this.advertisingOptions });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzac.zza(this, parcel, flags);
  }
  
  public final long getDurationMillis()
  {
    return this.durationMillis;
  }
  
  @Nullable
  public final IBinder getCallbacksAsBinder()
  {
    if (this.callbacks == null) {
      return null;
    }
    return this.callbacks.asBinder();
  }
  
  @Nullable
  public final IBinder getListenerAsBinder()
  {
    // Unlike the nullable binder fields, advertisingOptions has no null guard because its getter
    // returns the stored reference directly.
    if (this.listener == null) {
      return null;
    }
    return this.listener.asBinder();
  }
  
  public final AdvertisingOptions getAdvertisingOptions()
  {
    return this.advertisingOptions;
  }
}
