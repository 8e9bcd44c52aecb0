/*
 * Carries two callbacks, OnConnectionRequestParams and OnStoppedAdvertisingParams, across a Binder
 * boundary. zzjr gives the caller either the same-process zzh or a zza_2 proxy that marshals each
 * call into a Parcel. The proxy writes the interface token, a presence int and the flattened
 * params, then sends a one-way transaction. On the receiving side, onTransact in a zza subclass
 * checks the token, reads the same fields in the same order and calls the matching zza overload.
 * Code 2 carries the connection request and code 3 the stopped-advertising params, so both sides
 * must keep these numbers and field orders in step.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface zzh
  extends IInterface
{
  public abstract void zza(OnStoppedAdvertisingParams params)
    throws RemoteException;
  
  public abstract void zza(OnConnectionRequestParams params)
    throws RemoteException;
  
  public static abstract class zza
    extends Binder
    implements zzh
  {
    /**
     * A null binder returns null. A binder in this process that already implements zzh is returned
     * as is, so calls skip marshalling; any other binder is wrapped in a new zza_2.
     */
    public static zzh zzjr(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.dev.IAdvertisingCallback");
      if ((localInterface != null) && ((localInterface instanceof zzh))) {
        return (zzh)localInterface;
      }
      return new zza_2(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      OnConnectionRequestParams connectionRequestParams = null;
      OnStoppedAdvertisingParams stoppedAdvertisingParams = null;
      switch (code)
      {
      // Code 1 has no handler of its own and goes to Binder.onTransact together with every unknown
      // code.
      case 1: 
      default: 
        return super.onTransact(code, data, reply, flags);
      // reply with the interface descriptor
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.google.android.gms.nearby.internal.connection.dev.IAdvertisingCallback");
        return true;
      case 2: 
        // enforceInterface rejects a parcel whose token differs from this descriptor before any
        // field is read. A leading 0 int means the sender passed null, so the handler receives
        // null.
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IAdvertisingCallback");
        if (data.readInt() != 0) {
          connectionRequestParams = OnConnectionRequestParams.CREATOR.createFromParcel(data);
        }
        zza(connectionRequestParams);
        return true;
      case 3: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IAdvertisingCallback");
        if (data.readInt() != 0) {
          stoppedAdvertisingParams = OnStoppedAdvertisingParams.CREATOR.createFromParcel(data);
        }
        zza(stoppedAdvertisingParams);
        return true;
      }
    }
    
    private static class zza_2
      implements zzh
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
      public void zza(OnStoppedAdvertisingParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IAdvertisingCallback");
          if (params != null)
          {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
          }
          else
          {
            parcel.writeInt(0);
          }
          // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and has no reply parcel. The
          // parcel is recycled in finally even when transact throws.
          this.zzahn.transact(3, parcel, null, 1);
        }
        finally
        {
          parcel.recycle();
        }
      }
      
      @Override
      public void zza(OnConnectionRequestParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IAdvertisingCallback");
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
