/*
 * Parcelable container for a payload, holding an int type, an optional byte array, an optional
 * ParcelFileDescriptor and a version code. Which of the two optional parts is set is left to
 * whoever builds it, because the constructor stores the values as given. Equality and hashing
 * cover all four fields. Writing delegates to the static zza method of zzy, whose instance is
 * CREATOR.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelablePayload
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<ParcelablePayload> CREATOR = new zzy();
  @Nullable
  private final byte[] bytes;
  @Nullable
  private final ParcelFileDescriptor parcelFileDescriptor;
  private final int type;
  final int versionCode;
  
  ParcelablePayload(int versionCode, int type, @Nullable byte[] bytes, @Nullable ParcelFileDescriptor parcelFileDescriptor)
  {
    this.versionCode = versionCode;
    this.type = type;
    this.bytes = bytes;
    this.parcelFileDescriptor = parcelFileDescriptor;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ParcelablePayload)) {
      return false;
    }
    ParcelablePayload payload = (ParcelablePayload)other;
    return (this.versionCode == payload.versionCode)
        && (Objects.equal(Integer.valueOf(this.type), Integer.valueOf(payload.type)))
        && (Objects.equal(this.bytes, payload.bytes))
        && (Objects.equal(this.parcelFileDescriptor, payload.parcelFileDescriptor));
  }
  
  public final int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(this.versionCode), Integer.valueOf(this.type), this.bytes, this.parcelFileDescriptor });
  }
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    zzy.zza(this, parcel, flags);
  }
  
  /**
   * Returns null whenever the constructor received null bytes, so callers must check before
   * reading; the descriptor getter below follows the same rule.
   */
  @Nullable
  public final byte[] getBytes()
  {
    return this.bytes;
  }
  
  @Nullable
  public final ParcelFileDescriptor getParcelFileDescriptor()
  {
    return this.parcelFileDescriptor;
  }
  
  public final int getType()
  {
    return this.type;
  }
}
