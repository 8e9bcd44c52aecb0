// Stand-in for Google Play services' awareness FenceQueryResult (play-services-awareness is not served).
package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.api.Result;

public interface FenceQueryResult extends Result {
    FenceStateMap getFenceStateMap();
}
