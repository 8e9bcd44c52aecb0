// Stand-in for Google Play services' context-manager client callback binder interface (not served):
// the decompiled IContextManagerService (zzi) only turns a binder into it and back.
package com.google.android.gms.contextmanager.internal;

import android.os.IBinder;
import android.os.IInterface;

public interface zzh extends IInterface {
    abstract class zza {
        /** Wraps a binder received from another side; null gives null. */
        public static zzh zzeh(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
