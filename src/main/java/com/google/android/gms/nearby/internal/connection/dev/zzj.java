/*
 * Delivers three discovery events between processes over Binder using one stub/proxy pair. zzjt
 * yields either the in-process zzj or a zza_2 proxy. Each proxy method writes the interface token,
 * a presence int and the params, then issues a one-way transaction whose code picks the event: 2
 * for OnEndpointFoundParams, 3 for OnEndpointLostParams and 4 for OnStoppedDiscoveryParams.
 * onTransact in a zza subclass reverses this: it checks the token, rebuilds the params and calls
 * the matching zza overload. The codes and the field order are therefore a contract both sides
 * must keep.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface zzj
  extends IInterface
{
  public abstract void zza(OnStoppedDiscoveryParams params)
    throws RemoteException;
  
  public abstract void zza(OnEndpointFoundParams params)
    throws RemoteException;
  
  public abstract void zza(OnEndpointLostParams params)
    throws RemoteException;
  
  public static abstract class zza
    extends Binder
    implements zzj
  {
    /**
     * Null in gives null out. The object is used directly only when queryLocalInterface finds a
     * zzj; otherwise every call goes through a proxy.
     */
    public static zzj zzjt(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
      if ((localInterface != null) && ((localInterface instanceof zzj))) {
        return (zzj)localInterface;
      }
      return new zza_2(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Each local starts null so that a 0 presence flag hands null to the overload. A case fills
      // only the local for the code it received.
      OnEndpointFoundParams endpointFoundParams = null;
      OnEndpointLostParams endpointLostParams = null;
      OnStoppedDiscoveryParams stoppedDiscoveryParams = null;
      switch (code)
      {
      default: 
        // Codes other than the three events and the descriptor query go to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
      // reply with the interface descriptor
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
        return true;
      case 2: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
        if (data.readInt() != 0) {
          endpointFoundParams = OnEndpointFoundParams.CREATOR.createFromParcel(data);
        }
        zza(endpointFoundParams);
        return true;
      case 3: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
        if (data.readInt() != 0) {
          endpointLostParams = OnEndpointLostParams.CREATOR.createFromParcel(data);
        }
        zza(endpointLostParams);
        return true;
      case 4: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
        if (data.readInt() != 0) {
          stoppedDiscoveryParams = OnStoppedDiscoveryParams.CREATOR.createFromParcel(data);
        }
        zza(stoppedDiscoveryParams);
        return true;
      }
    }
    
    private static class zza_2
      implements zzj
    {
      /**
       * Every call is sent through this remote binder. asBinder returns it, so the proxy and the
       * binder it wraps stand for the same remote object.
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
      public void zza(OnStoppedDiscoveryParams params)
        throws RemoteException
      {
        // The parcel is taken from the pool and returned in finally, so a RemoteException from
        // transact does not leave it unrecycled.
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
          if (params != null)
          {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
          }
          else
          {
            parcel.writeInt(0);
          }
          // Code 4 reaches the stopped-discovery case of onTransact. Flag 1 makes the call
          // one-way, so this method does not wait for the remote side to handle it.
          this.zzahn.transact(4, parcel, null, 1);
        }
        finally
        {
          parcel.recycle();
        }
      }
      
      @Override
      public void zza(OnEndpointFoundParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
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
      
      @Override
      public void zza(OnEndpointLostParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IDiscoveryCallback");
          if (params != null)
          {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
          }
          else
          {
            parcel.writeInt(0);
          }
          this.zzahn.transact(3, parcel, null, 1);
        }
        finally
        {
          parcel.recycle();
        }
      }
    }
  }
}
