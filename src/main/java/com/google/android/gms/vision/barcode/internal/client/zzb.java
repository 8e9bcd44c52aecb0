/*
 * Defines the Binder call interface for a native barcode detector and both of its ends. The proxy
 * zza_2 turns each call into a Parcel and sends it as transaction 1, 2 or 3. The stub's onTransact
 * reads that Parcel back and dispatches to the subclass's methods. Both ends must agree on the
 * layout: interface token, image binder, a 0/1 presence int with metadata after it, then a reply
 * carrying an exception header followed by a Barcode array. zzld chooses between the in-process
 * object and a proxy.
 */
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.internal.client.FrameMetadataParcel;

/**
 * Transaction codes map as follows: zza is 1, zzb is 2 and zzchv is 3. The proxy and the stub must
 * keep these numbers in step.
 */
public interface zzb extends IInterface {
    void zzchv() throws RemoteException;

    Barcode[] zza(zzd imageWrapper, FrameMetadataParcel metadata) throws RemoteException;

    Barcode[] zzb(zzd imageWrapper, FrameMetadataParcel metadata) throws RemoteException;

    /**
     * Abstract stub; a subclass supplies the three detector methods, and onTransact feeds them the
     * decoded arguments.
     */
    public static abstract class zza extends Binder implements zzb {

        /**
         * Proxy used when the detector lives behind a remote binder. Each call obtains two Parcels
         * and recycles them in a finally block.
         */
        private static class zza_2 implements zzb {
            /**
             * Remote binder that every transact goes to; asBinder also returns it.
             */
            private IBinder zzahn;

            zza_2(IBinder remote) {
                this.zzahn = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.zzahn;
            }

            @Override
            public Barcode[] zza(zzd imageWrapper, FrameMetadataParcel metadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the stub passes to enforceInterface, or
                    // the stub rejects the call.
                    data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    // A null wrapper is sent as a null binder rather than being skipped, so the
                    // stub can still read the slot at the same position.
                    data.writeStrongBinder(imageWrapper != null ? imageWrapper.asBinder() : null);
                    // A presence flag comes first: 1 means the metadata fields follow and 0 means
                    // the argument is null. The stub reads the same int to decide whether to
                    // parse.
                    if (metadata != null) {
                        data.writeInt(1);
                        metadata.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 selects case 1 in onTransact. Flags 0 make this a blocking call that
                    // waits for the reply.
                    this.zzahn.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote before the result is read.
                    reply.readException();
                    // Reads the array written by writeTypedArray, element by element through
                    // Barcode.CREATOR.
                    return reply.createTypedArray(Barcode.CREATOR);
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Barcode[] zzb(zzd imageWrapper, FrameMetadataParcel metadata) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    data.writeStrongBinder(imageWrapper != null ? imageWrapper.asBinder() : null);
                    if (metadata != null) {
                        data.writeInt(1);
                        metadata.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same wire layout as zza; only code 2 differs, which routes to zzb on the
                    // stub.
                    this.zzahn.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArray(Barcode.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void zzchv() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    // Code 3 carries only the token, and the reply holds nothing beyond the
                    // exception header.
                    this.zzahn.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. A same-process object is returned directly with no
         * marshalling; otherwise the binder is wrapped in a proxy.
         */
        public static zzb zzld(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // The instanceof check means a local object of another type under this descriptor
            // still gets a proxy instead of a bad cast.
            return (localInterface == null || !(localInterface instanceof zzb)) ? new zza_2(obj) : (zzb) localInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Stays null for case 2 when the presence flag is 0.
            FrameMetadataParcel frameMetadataParcel = null;
            Barcode[] barcodes;
            switch (code) {
                case 1:
                    data.enforceInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    // Java evaluates arguments left to right, so the binder is read before the
                    // flag and the metadata, matching the proxy's write order.
                    barcodes = zza(com.google.android.gms.dynamic.zzd.zza.zzfc(data.readStrongBinder()), data.readInt() != 0 ? FrameMetadataParcel.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the objects as
                    // return values.
                    reply.writeTypedArray(barcodes, 1);
                    return true;
                case 2:
                    data.enforceInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    zzd image = com.google.android.gms.dynamic.zzd.zza.zzfc(data.readStrongBinder());
                    if (data.readInt() != 0) {
                        frameMetadataParcel = FrameMetadataParcel.CREATOR.createFromParcel(data);
                    }
                    barcodes = zzb(image, frameMetadataParcel);
                    reply.writeNoException();
                    reply.writeTypedArray(barcodes, 1);
                    return true;
                case 3:
                    data.enforceInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    zzchv();
                    reply.writeNoException();
                    return true;
                // Answers the descriptor query with the same string the proxy writes as its token.
                case INTERFACE_TRANSACTION:
                    // Interface descriptor query
                    reply.writeString("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
                    return true;
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
