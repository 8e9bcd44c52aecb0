// Stand-in for Google Play services' awareness snapshot result (not served).
package com.google.android.gms.awareness.snapshot.internal;

import com.google.android.gms.common.api.Result;

public interface zzm extends Result {
    Snapshot zzahk();
}
