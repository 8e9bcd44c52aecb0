/*
 * Defines a Binder callback interface with two methods, onContextData and onRelation. The proxy
 * turns each call into a transaction, using code 1 or 2, whose data begins with the interface
 * token. The stub checks that token and unpacks the argument before calling the matching method on
 * the local implementation. Both sides mark each argument with a flag int of 1 followed by the
 * object, or 0 for null, and they must agree on the codes, the token and this layout.
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.Relation;

public interface IContextListener extends IInterface {

    public static abstract class IContextListenerStub extends Binder implements IContextListener {

        /**
         * Used when the binder belongs to another process: each call is written to a parcel and
         * sent with a blocking transact call.
         */
        private static class IContextListenerProxy implements IContextListener {
            private IBinder remote;

            IContextListenerProxy(IBinder remoteBinder) {
                this.remote = remoteBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onContextData(ContextData contextData) throws RemoteException {
                // Both parcels are taken from the pool and returned in the finally block, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextListener");
                    // The flag tells the receiver whether an object follows, which is how null is
                    // passed across.
                    if (contextData != null) {
                        _data.writeInt(1);
                        contextData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(1, _data, _reply, 0);
                    // If the remote implementation threw an exception that writeNoException did
                    // not replace, it is rethrown here in the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRelation(Relation relation) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextListener");
                    if (relation != null) {
                        _data.writeInt(1);
                        relation.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * queryLocalInterface returns an object only when the binder lives in this process, so
         * that local implementation is used directly. Otherwise the binder is wrapped in a proxy.
         * A null binder gives null.
         */
        public static IContextListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.google.android.gms.contextmanager.internal.IContextListener");
            if (iin == null || !(iin instanceof IContextListener)) {
                return new IContextListenerProxy(obj);
            }
            return (IContextListener) iin;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads the data in the same order the proxy wrote it: the token first, then
            // the flag, then the object if the flag is nonzero.
            switch (code) {
                case 1:
                    // enforceInterface throws a SecurityException if the token at the head of the
                    // data differs from this interface's name.
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextListener");
                    onContextData(data.readInt() != 0 ? ContextData.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextListener");
                    onRelation(data.readInt() != 0 ? Relation.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                // This answers the standard descriptor query with the interface name.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.google.android.gms.contextmanager.internal.IContextListener");
                    return true;
                default:
                    // Unknown codes are passed to Binder, which handles its own built-in
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onContextData(ContextData contextData) throws RemoteException;

    void onRelation(Relation relation) throws RemoteException;
}
