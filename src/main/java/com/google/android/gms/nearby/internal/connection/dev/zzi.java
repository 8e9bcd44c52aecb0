/*
 * Carries one callback with OnConnectionResponseParams between processes through Binder. zzjs
 * turns an IBinder into a zzi, which is either the local implementation or a zza_2 proxy. The
 * proxy flattens the params into a Parcel behind the interface token and a presence flag and sends
 * them as one-way transaction 2. onTransact in a zza subclass unpacks them in the same order and
 * then calls zza.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface zzi
  extends IInterface
{
  public abstract void zza(OnConnectionResponseParams params)
    throws RemoteException;
  
  public static abstract class zza
    extends Binder
    implements zzi
  {
    /**
     * A local object of another interface type fails the instanceof test and is wrapped in a
     * proxy, just as a remote binder would be.
     */
    public static zzi zzjs(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.dev.IConnectionResponseListener");
      if ((localInterface != null) && ((localInterface instanceof zzi))) {
        return (zzi)localInterface;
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
        reply.writeString("com.google.android.gms.nearby.internal.connection.dev.IConnectionResponseListener");
        return true;
      case 2: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IConnectionResponseListener");
        OnConnectionResponseParams params;
        // The presence int comes first: 1 means the params follow, and 0 means the proxy was given
        // null, so zza receives null.
        if (data.readInt() != 0)
        {
          params = OnConnectionResponseParams.CREATOR.createFromParcel(data);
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
      implements zzi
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
      public void zza(OnConnectionResponseParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IConnectionResponseListener");
          if (params != null)
          {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
          }
          else
          {
            parcel.writeInt(0);
          }
          // Code 2 must match the case in onTransact. Flag 1 makes the transaction one-way, which
          // is why the reply parcel is null and nothing is read back.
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
