/*
 * Carries an OnStartAdvertisingResultParams value across processes through Binder. zzjy gives the
 * local zzo or a zza_2 proxy. The proxy packs the params behind the interface token and a presence
 * int and sends them as one-way transaction 2. onTransact in a zza subclass unpacks them in that
 * order and calls zza, passing null when the flag was 0.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface zzo
  extends IInterface
{
  public abstract void zza(OnStartAdvertisingResultParams params)
    throws RemoteException;
  
  public static abstract class zza
    extends Binder
    implements zzo
  {
    /**
     * A null binder yields null, so the result must be checked before zza is invoked on it.
     */
    public static zzo zzjy(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.dev.IStartAdvertisingResultListener");
      if ((localInterface != null) && ((localInterface instanceof zzo))) {
        return (zzo)localInterface;
      }
      return new zza_2(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // reply with the interface descriptor
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.google.android.gms.nearby.internal.connection.dev.IStartAdvertisingResultListener");
        return true;
      case 2: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IStartAdvertisingResultListener");
        OnStartAdvertisingResultParams params;
        if (data.readInt() != 0)
        {
          params = OnStartAdvertisingResultParams.CREATOR.createFromParcel(data);
        }
        else
        {
          params = null;
        }
        zza(params);
        return true;
      }
    }
    
    private static class zza_2
      implements zzo
    {
      /**
       * The proxy holds this binder for its whole lifetime, and both asBinder and every call go
       * through it.
       */
      private IBinder zzahn;
      
      zza_2(IBinder binder)
      {
        this.zzahn = binder;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.zzahn;
      }
      
      @Override
      public void zza(OnStartAdvertisingResultParams params)
        throws RemoteException
      {
        // The parcel is recycled in finally, so the pooled parcel goes back even when
        // writeToParcel or transact throws.
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IStartAdvertisingResultListener");
          if (params != null)
          {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
          }
          else
          {
            parcel.writeInt(0);
          }
          this.zzahn.transact(2, parcel, null, 1);
        }
        finally
        {
          parcel.recycle();
        }
      }
    }
  }
}
