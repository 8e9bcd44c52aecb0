/*
 * Immutable parcelable value that groups an array of endpoint ids, an optional ParcelablePayload,
 * a reliable flag, an optional callback object and a version code. The callback binder is
 * converted by zzn.zza.zzjx on entry. getCallbacksAsBinder turns it back into an IBinder, or
 * returns null when the field is null. Every field takes part in equals, and writeToParcel
 * delegates to the static zza method of zzab, whose instance is CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class SendPayloadParams
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<SendPayloadParams> CREATOR = new zzab();
  @Nullable
  private final zzn callbacks;
  private final String[] endpointIds;
  @Nullable
  private final ParcelablePayload payload;
  private final boolean reliable;
  final int versionCode;
  
  SendPayloadParams(int versionCode, @Nullable IBinder callbacksBinder, String[] endpointIds, @Nullable ParcelablePayload payload, boolean reliable)
  {
    this.versionCode = versionCode;
    this.callbacks = zzn.zza.zzjx(callbacksBinder);
    this.endpointIds = endpointIds;
    this.payload = payload;
    this.reliable = reliable;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SendPayloadParams)) {
      return false;
    }
    SendPayloadParams params = (SendPayloadParams)other;
    return (this.versionCode == params.versionCode)
        && (Objects.equal(this.callbacks, params.callbacks))
        && (Arrays.equals(this.endpointIds, params.endpointIds))
        && (Objects.equal(this.payload, params.payload))
        && (Objects.equal(Boolean.valueOf(this.reliable), Boolean.valueOf(params.reliable)));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), this.callbacks, this.endpointIds, this.payload, Boolean.valueOf(this.reliable) });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzab.zza(this, parcel, flags);
  }
  
  @Nullable
  public final IBinder getCallbacksAsBinder()
  {
    if (this.callbacks == null) {
      return null;
    }
    return this.callbacks.asBinder();
  }
  
  /**
   * Returns the stored array itself, so changes a caller makes to it are seen by this object.
   */
  public final String[] getEndpointIds()
  {
    return this.endpointIds;
  }
  
  @Nullable
  public final ParcelablePayload getPayload()
  {
    return this.payload;
  }
  
  public final boolean isReliable()
  {
    return this.reliable;
  }
}
