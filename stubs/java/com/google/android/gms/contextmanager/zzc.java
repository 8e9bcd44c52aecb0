// Stand-in for Google Play services' context-manager API key (play-services-awareness is not served).
// There is no context-manager service on this host to connect to, so API names none.
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.Api;

public class zzc {
    public static final Api<Api.ApiOptions.NoOptions> API = null;
}
