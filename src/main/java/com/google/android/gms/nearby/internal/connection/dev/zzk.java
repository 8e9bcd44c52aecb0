/*
 * Passes two listener events from one process to another over Binder. zzju wraps an IBinder as a
 * zzk and returns the local object when there is one. The zza_2 proxy serialises each event as the
 * interface token, a presence int and the params, and sends it one-way: code 2 carries
 * OnMessageReceivedParams and code 3 carries OnDisconnectedParams. On the receiving side,
 * onTransact in a zza subclass verifies the token, rebuilds the params (or uses null when the flag
 * is 0) and calls the zza overload for that code.
 */
package com.google.android.gms.nearby.internal.connection.dev;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface zzk
  extends IInterface
{
  public abstract void zza(OnDisconnectedParams params)
    throws RemoteException;
  
  public abstract void zza(OnMessageReceivedParams params)
    throws RemoteException;
  
  public static abstract class zza
    extends Binder
    implements zzk
  {
    public static zzk zzju(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.dev.IMessageListener");
      if ((localInterface != null) && ((localInterface instanceof zzk))) {
        return (zzk)localInterface;
      }
      return new zza_2(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Both locals start null. A case fills only its own local, and a 0 flag leaves it null for
      // the call.
      OnDisconnectedParams disconnectedParams = null;
      OnMessageReceivedParams messageReceivedParams = null;
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // reply with the interface descriptor
      case INTERFACE_TRANSACTION: 
        reply.writeString("com.google.android.gms.nearby.internal.connection.dev.IMessageListener");
        return true;
      case 2: 
        // enforceInterface throws SecurityException when the token written by the sender does not
        // match. A parcel meant for another interface is therefore never parsed as message params.
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IMessageListener");
        if (data.readInt() != 0) {
          messageReceivedParams = OnMessageReceivedParams.CREATOR.createFromParcel(data);
        }
        zza(messageReceivedParams);
        return true;
      case 3: 
        data.enforceInterface("com.google.android.gms.nearby.internal.connection.dev.IMessageListener");
        if (data.readInt() != 0) {
          disconnectedParams = OnDisconnectedParams.CREATOR.createFromParcel(data);
        }
        zza(disconnectedParams);
        return true;
      }
    }
    
    private static class zza_2
      implements zzk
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
      public void zza(OnDisconnectedParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          // The token, then the presence int, then the params must be written in exactly the order
          // the stub reads them.
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IMessageListener");
          if (params != null)
          {
            parcel.writeInt(1);
            params.writeToParcel(parcel, 0);
          }
          else
          {
            parcel.writeInt(0);
          }
          // Code 3 selects the disconnect case and code 2 below selects the message case; swapping
          // them would deliver each event to the other handler.
          this.zzahn.transact(3, parcel, null, 1);
        }
        finally
        {
          parcel.recycle();
        }
      }
      
      @Override
      public void zza(OnMessageReceivedParams params)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("com.google.android.gms.nearby.internal.connection.dev.IMessageListener");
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
