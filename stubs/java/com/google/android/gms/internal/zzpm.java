// Stand-in for the obfuscated API-call base of old Google Play services: zzpm.zza hands on to the
// served BaseImplementation.ApiMethodImpl, whose failed result is built by the subclass's zzc.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public class zzpm {
    public abstract static class zza<R extends Result, A extends Api.AnyClient> extends BaseImplementation.ApiMethodImpl<R, A> {
        public zza(Api<?> api, GoogleApiClient client) {
            super(api, client);
        }

        /** Builds the result that carries only the failure status. */
        public abstract R zzc(Status status);

        @Override
        protected R createFailedResult(Status status) {
            return zzc(status);
        }
    }
}
