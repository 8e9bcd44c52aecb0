/*
 * Defines a Binder IPC contract of eleven overloaded zza calls, each taking a zzh client, a
 * package name, an account name, an action string and one or more request objects, and ties each
 * overload to its own transaction code. The nested stub zza receives transactions in onTransact,
 * checks the interface token, decodes the arguments for that code and calls the matching overload
 * on itself. The private proxy zza_2 does the reverse: it writes the same fields in the same order
 * into a Parcel and sends it through the remote binder under that code. zzei chooses between a
 * local object and a proxy, so callers hold a zzi either way. Fields are positional and carry no
 * labels, so any change to a field order or a code must be made on both the proxy side and the
 * onTransact side at once.
 */
package com.google.android.gms.contextmanager.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.awareness.snapshot.internal.SnapshotRequest;
import com.google.android.gms.contextmanager.fence.internal.FenceQueryRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;

/**
 * Calls made through the proxy wait for the service to reply, and every method declares
 * RemoteException because the call can fail in transport or carry an exception back from the
 * service. A bare null as the last argument does not compile, because seven five-argument
 * overloads end in a reference type; cast the null to pick one.
 */
public interface zzi extends IInterface {

    /**
     * Transaction code 15; the snapshot request travels behind a presence flag, so null is allowed
     * and arrives as null.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            SnapshotRequest snapshotRequest) throws RemoteException;

    /**
     * Transaction code 16, carrying a FenceQueryRequestImpl with the same presence-flag encoding.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            FenceQueryRequestImpl fenceQueryRequest) throws RemoteException;

    /**
     * Transaction code 13, for a flagged FenceUpdateRequestImpl.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            FenceUpdateRequestImpl fenceUpdateRequest) throws RemoteException;

    /**
     * Transaction code 14, with a single flagged ContextDataFilterImpl.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            ContextDataFilterImpl contextDataFilter) throws RemoteException;

    /**
     * Transaction code 2; the data filter and the relation filter each get their own presence
     * flag, written in that order.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter)
            throws RemoteException;

    /**
     * Transaction code 3; after the two flagged filters the listener goes as a binder with no
     * flag.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter,
            IContextListener contextListener) throws RemoteException;

    /**
     * Transaction code 5, the widest layout: data filter, relation filter, listener binder, then a
     * flagged PendingIntent.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter,
            IContextListener contextListener, PendingIntent pendingIntent)
            throws RemoteException;

    /**
     * Transaction code 12, with a flagged InterestUpdateBatchImpl.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            InterestUpdateBatchImpl interestUpdateBatch) throws RemoteException;

    /**
     * Transaction code 1, with a flagged WriteBatchImpl.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            WriteBatchImpl writeBatch) throws RemoteException;

    /**
     * Transaction code 4; only a listener binder follows the strings, with no presence flag.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            IContextListener contextListener) throws RemoteException;

    /**
     * Transaction code 6; a listener binder, then a flagged PendingIntent.
     */
    void zza(zzh client, String packageName, String accountName, String action,
            IContextListener contextListener, PendingIntent pendingIntent) throws RemoteException;

    /**
     * A service subclasses this and implements the overloads; the Binder framework hands each
     * incoming transaction to onTransact, which decodes it and calls the overload on this same
     * object.
     */
    public static abstract class zza extends Binder implements zzi {

        /**
         * Null yields null; a binder whose queryLocalInterface returns a zzi for the descriptor is
         * returned as is, so calls run directly without parceling; any other binder is wrapped in
         * a new zza_2 proxy.
         */
        public static zzi zzei(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface =
                    iBinder
                            .queryLocalInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
            if (iInterface != null && iInterface instanceof zzi)
                return (zzi) iInterface;
            return new zza_2(iBinder);
        }

        @SuppressWarnings("checkstyle:operatornewline")
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Shared defaults for optional arguments that stay null unless a case reads a nonzero
            // flag and fills them; only one case runs per call, so no value carries over.
            // relationFilter2 is never assigned and serves only as the null fallback in case 2.
            ContextDataFilterImpl contextDataFilter = null;
            PendingIntent pendingIntent = null;
            RelationFilterImpl relationFilter2 = null;
            switch (code) {
                case 16: {
                    // enforceInterface throws SecurityException when the parcel's token differs
                    // from this descriptor, so a parcel built for another interface is rejected
                    // before any field is read.
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    // The client binder is the first field after the token in every layout,
                    // converted to a zzh by zzh.zza.zzeh.
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    // The three strings come next in this fixed order; readString gives back null
                    // where the proxy wrote a null string.
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    // The proxy writes 1 and then the object, or only 0 for null, so a nonzero int
                    // here means a FenceQueryRequestImpl follows and is built by its CREATOR; any
                    // nonzero value counts, not only 1.
                    FenceQueryRequestImpl fenceQueryRequest = data.readInt() != 0
                            ? FenceQueryRequestImpl.CREATOR.createFromParcel(data)
                            : null;
                    zza(client, packageName, accountName, action, fenceQueryRequest);
                    // Marks the reply as successful, so the proxy's readException returns without
                    // throwing.
                    reply.writeNoException();
                    return true;
                }
                // Cases are independent and need not follow numeric order; only the code value
                // selects one.
                case 15: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    SnapshotRequest snapshotRequest = data.readInt() != 0
                            ? SnapshotRequest.CREATOR.createFromParcel(data)
                            : null;
                    zza(client, packageName, accountName, action, snapshotRequest);
                    reply.writeNoException();
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    // Fills the shared contextDataFilter default; with a zero flag it stays null.
                    if (data.readInt() != 0) {
                        contextDataFilter = ContextDataFilterImpl.CREATOR.createFromParcel(data);
                    }
                    zza(client, packageName, accountName, action, contextDataFilter);
                    reply.writeNoException();
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    FenceUpdateRequestImpl fenceUpdateRequest = data.readInt() != 0
                            ? FenceUpdateRequestImpl.CREATOR.createFromParcel(data)
                            : null;
                    zza(client, packageName, accountName, action, fenceUpdateRequest);
                    reply.writeNoException();
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    InterestUpdateBatchImpl interestUpdateBatch = data.readInt() != 0
                            ? InterestUpdateBatchImpl.CREATOR.createFromParcel(data)
                            : null;
                    zza(client, packageName, accountName, action, interestUpdateBatch);
                    reply.writeNoException();
                    return true;
                }
                // Listener binder, then a flagged PendingIntent that lands in the shared
                // pendingIntent default.
                case 6: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    // The listener travels as a bare binder with no presence flag before it,
                    // handed to IContextListener.IContextListenerStub.asInterface.
                    IContextListener contextListener = IContextListener.IContextListenerStub.asInterface(
                            data.readStrongBinder());
                    // Read only after the listener binder, matching the order the proxy uses for
                    // code 6.
                    if (data.readInt() != 0) {
                        pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
                    }
                    zza(client, packageName, accountName, action, contextListener,
                            pendingIntent);
                    reply.writeNoException();
                    return true;
                }
                // Reads the longest layout: data filter flag and object, relation filter flag and
                // object, listener binder, then PendingIntent flag and object. For example, a call
                // with no filters, a listener and an intent arrives as 0, 0, the binder, 1, then
                // the intent.
                case 5: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    ContextDataFilterImpl contextDataFilter2 = data.readInt() != 0
                            ? ContextDataFilterImpl.CREATOR.createFromParcel(data)
                            : null;
                    // Declared fresh in this case rather than shared, and set to null explicitly
                    // when the flag is 0.
                    RelationFilterImpl relationFilter3;
                    if (data.readInt() != 0) {
                        relationFilter3 = RelationFilterImpl.CREATOR.createFromParcel(data);
                    } else {
                        relationFilter3 = null;
                    }
                    IContextListener contextListener = IContextListener.IContextListenerStub.asInterface(
                            data.readStrongBinder());
                    if (data.readInt() != 0) {
                        pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
                    }
                    zza(client, packageName, accountName, action, contextDataFilter2,
                            relationFilter3, contextListener, pendingIntent);
                    reply.writeNoException();
                    return true;
                }
                // No presence flags at all here: the listener binder is the last field.
                case 4: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    IContextListener contextListener = IContextListener.IContextListenerStub.asInterface(
                            data.readStrongBinder());
                    zza(client, packageName, accountName, action, contextListener);
                    reply.writeNoException();
                    return true;
                }
                // Same reads as code 5 minus the trailing PendingIntent; the parcel ends after the
                // listener binder.
                case 3: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    ContextDataFilterImpl contextDataFilter2 = data.readInt() != 0
                            ? ContextDataFilterImpl.CREATOR.createFromParcel(data)
                            : null;
                    RelationFilterImpl relationFilter3;
                    if (data.readInt() != 0) {
                        relationFilter3 = RelationFilterImpl.CREATOR.createFromParcel(data);
                    } else {
                        relationFilter3 = null;
                    }
                    IContextListener contextListener = IContextListener.IContextListenerStub.asInterface(
                            data.readStrongBinder());
                    zza(client, packageName, accountName, action, contextDataFilter2,
                            relationFilter3, contextListener);
                    reply.writeNoException();
                    return true;
                }
                // Two flagged filters and nothing after them.
                case 2: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    ContextDataFilterImpl contextDataFilter2 = data.readInt() != 0
                            ? ContextDataFilterImpl.CREATOR.createFromParcel(data)
                            : null;
                    RelationFilterImpl relationFilter4;
                    if (data.readInt() != 0) {
                        relationFilter4 = RelationFilterImpl.CREATOR.createFromParcel(data);
                    } else {
                        // relationFilter2 is still null here, so a zero flag passes null just as
                        // cases 3 and 5 do.
                        relationFilter4 = relationFilter2;
                    }
                    zza(client, packageName, accountName, action, contextDataFilter2,
                            relationFilter4);
                    reply.writeNoException();
                    return true;
                }
                // A single flagged WriteBatchImpl after the strings.
                case 1: {
                    data.enforceInterface("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    zzh client = zzh.zza.zzeh(data.readStrongBinder());
                    String packageName = data.readString();
                    String accountName = data.readString();
                    String action = data.readString();
                    WriteBatchImpl writeBatch = data.readInt() != 0
                            ? WriteBatchImpl.CREATOR.createFromParcel(data)
                            : null;
                    zza(client, packageName, accountName, action, writeBatch);
                    reply.writeNoException();
                    return true;
                }
                // The descriptor query is answered without enforceInterface or writeNoException;
                // the reply holds only the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    return true;
                }
                default:
                    break;
            }
            // Codes no case handles, including 7 to 11, go to Binder's default handling, which
            // answers its own built-in codes and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each method obtains fresh data and reply parcels, writes the token, the client binder,
         * the three strings and the payload, calls transact with flags 0 so it waits for the
         * reply, rethrows any exception the service reported, and recycles both parcels.
         */
        private static class zza_2 implements zzi {
            /**
             * Remote binder through which every call is sent; set once in the constructor and also
             * returned by asBinder.
             */
            private IBinder zzahn;

            zza_2(IBinder iBinder) {
                zzahn = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return zzahn;
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, SnapshotRequest snapshotRequest) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    // A null callback is written as a null binder rather than skipped, so the
                    // field count stays fixed and the reads in onTransact stay aligned.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    // Writes the presence flag that onTransact tests with readInt before calling
                    // SnapshotRequest.CREATOR; a 0 with no object after it means null.
                    if (snapshotRequest != null) {
                        data.writeInt(1);
                        snapshotRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 15 selects the case in onTransact that reads exactly this layout; the
                    // same bytes under another code would be misread.
                    zzahn.transact(15, data, reply, 0);
                    // Throws here if the service side wrote an exception into the reply instead of
                    // writeNoException.
                    reply.readException();
                } finally {
                    // Recycling in finally hands both parcels back even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, FenceQueryRequestImpl fenceQueryRequest)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (fenceQueryRequest != null) {
                        data.writeInt(1);
                        fenceQueryRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 16, the case that reads a flagged FenceQueryRequestImpl.
                    zzahn.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, FenceUpdateRequestImpl fenceUpdateRequest)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (fenceUpdateRequest != null) {
                        data.writeInt(1);
                        fenceUpdateRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 13, the case that reads a flagged FenceUpdateRequestImpl.
                    zzahn.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, ContextDataFilterImpl contextDataFilter)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (contextDataFilter != null) {
                        data.writeInt(1);
                        contextDataFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 14 reads only one flagged filter, while code 2 expects a second flag
                    // after it, so these two codes must not be swapped.
                    zzahn.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (contextDataFilter != null) {
                        data.writeInt(1);
                        contextDataFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The relation filter's flag is always written after the data filter's, the
                    // order case 2 reads them in.
                    if (relationFilter != null) {
                        data.writeInt(1);
                        relationFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 2, the two-filter case.
                    zzahn.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter,
                    IContextListener contextListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (contextDataFilter != null) {
                        data.writeInt(1);
                        contextDataFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (relationFilter != null) {
                        data.writeInt(1);
                        relationFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null listener becomes a null binder that is still written, so later fields
                    // never shift position.
                    IBinder iBinder = null;
                    if (contextListener != null) {
                        iBinder = contextListener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    zzahn.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, ContextDataFilterImpl contextDataFilter, RelationFilterImpl relationFilter,
                    IContextListener contextListener, PendingIntent pendingIntent)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (contextDataFilter != null) {
                        data.writeInt(1);
                        contextDataFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (relationFilter != null) {
                        data.writeInt(1);
                        relationFilter.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    IBinder iBinder = null;
                    if (contextListener != null) {
                        iBinder = contextListener.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // The PendingIntent goes last, after the listener binder, matching the read
                    // order of case 5.
                    if (pendingIntent != null) {
                        data.writeInt(1);
                        pendingIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 5, the case with all four optional fields.
                    zzahn.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, InterestUpdateBatchImpl interestUpdateBatch)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (interestUpdateBatch != null) {
                        data.writeInt(1);
                        interestUpdateBatch.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 12, the case that reads a flagged InterestUpdateBatchImpl.
                    zzahn.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, WriteBatchImpl writeBatch) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    if (writeBatch != null) {
                        data.writeInt(1);
                        writeBatch.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1, the case that reads a flagged WriteBatchImpl.
                    zzahn.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, IContextListener contextListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    // The listener binder, with no presence flag, is the only payload for code 4.
                    data.writeStrongBinder(contextListener != null ? contextListener.asBinder()
                            : null);
                    zzahn.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @SuppressWarnings("checkstyle:operatornewline")
            @Override
            public void zza(zzh callback, String packageName, String accountName,
                    String action, IContextListener contextListener, PendingIntent pendingIntent)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.contextmanager.internal.IContextManagerService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeString(accountName);
                    data.writeString(action);
                    data.writeStrongBinder(contextListener != null ? contextListener.asBinder()
                            : null);
                    // Flagged PendingIntent after the listener, as case 6 reads it.
                    if (pendingIntent != null) {
                        data.writeInt(1);
                        pendingIntent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    zzahn.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
