/*
 * Sends a single int across processes over Binder. zzjx returns the in-process zzn or a zza_2
 * proxy. The proxy writes the interface token and the int and sends one-way transaction 2.
 * onTransact in a zza subclass checks the token and passes the int to zzwl.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface zzn
  extends IInterface
{
  public abstract void zzwl(int result)
    throws RemoteException;
  
  public static abstract class zza
    extends Binder
    implements zzn
  {
    public static zzn zzjx(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.dev.IResultListener");
      if ((localInterface != null) && ((localInterface instanceof zzn))) {
        return (zzn)localInterface;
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
        reply.writeString("com.google.android.gms.nearby.internal.connection.dev.IResultListener");
        return true;
      case 2: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IResultListener");
        // There is no presence flag because the int is the whole payload, so every value, zero and
        // negatives included, reaches zzwl unchanged.
        zzwl(data.readInt());
        return true;
      }
    }
    
    private static class zza_2
      implements zzn
    {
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
      public void zzwl(int result)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IResultListener");
          parcel.writeInt(result);
          // Flag 1 is FLAG_ONEWAY, so the reply is null and the caller gets no word back on
          // whether zzwl ran.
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
