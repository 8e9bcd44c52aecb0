// Stand-in for the obfuscated object-wrapper binder interface of old Google Play services (the served
// basement calls it IObjectWrapper): the decompiled INativeBarcodeDetector (vision zzb) only turns a
// binder into it and back.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface zzd extends IInterface {
    abstract class zza {
        /** Wraps a binder received from another side; null gives null. */
        public static zzd zzfc(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
