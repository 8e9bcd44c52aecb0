/*
 * Provides abstract pending-result bases for context manager calls. Each one is tied to zzc.API
 * and the given client. Each base overrides zzc(Status) so that a result can be built from nothing
 * but a Status. Fence and snapshot results built this way carry no payload, and status calls get
 * the Status itself back.
 */
package com.google.android.gms.contextmanager.internal;

import com.google.android.gms.awareness.fence.FenceQueryResult;
import com.google.android.gms.awareness.fence.FenceStateMap;
import com.google.android.gms.awareness.snapshot.internal.Snapshot;
import com.google.android.gms.awareness.snapshot.internal.zzm;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzpm;

public class ContextPendingResults {

    /**
     * A snapshot result that holds only a status; zzahk returns null, so callers must check
     * getStatus before using a snapshot.
     */
    static class EmptySnapshotResult implements zzm {
        final Status status;

        EmptySnapshotResult(Status status) {
            this.status = status;
        }

        @Override
        public Snapshot zzahk() {
            return null;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }

    /**
     * A fence query result that holds only a status; getFenceStateMap returns null, so the status
     * has to be checked first.
     */
    static class EmptyFenceQueryResult implements FenceQueryResult {
        final Status status;

        EmptyFenceQueryResult(Status status) {
            this.status = status;
        }

        @Override
        public FenceStateMap getFenceStateMap() {
            return null;
        }

        @Override
        public Status getStatus() {
            return this.status;
        }
    }

    /**
     * Subclasses supply the actual call. zzc routes to createFenceQueryResult, which a subclass
     * can override to build a different status-only result.
     */
    public static abstract class FenceQueryPendingResult extends zzpm.zza {
        public FenceQueryPendingResult(GoogleApiClient client) {
            super(com.google.android.gms.contextmanager.zzc.API, client);
        }

        public FenceQueryResult createFenceQueryResult(Status status) {
            return new EmptyFenceQueryResult(status);
        }

        @Override
        public Result zzc(Status status) {
            return createFenceQueryResult(status);
        }
    }

    /**
     * zzc routes to createSnapshotResult, which by default wraps the status in an
     * EmptySnapshotResult with a null snapshot.
     */
    public static abstract class SnapshotPendingResult extends zzpm.zza {
        public SnapshotPendingResult(GoogleApiClient client) {
            super(com.google.android.gms.contextmanager.zzc.API, client);
        }

        public zzm createSnapshotResult(Status status) {
            return new EmptySnapshotResult(status);
        }

        @Override
        public Result zzc(Status status) {
            return createSnapshotResult(status);
        }
    }

    /**
     * For calls whose only outcome is a Status, zzc returns the given Status unchanged through
     * returnStatus.
     */
    public static abstract class StatusPendingResult extends zzpm.zza {
        public StatusPendingResult(GoogleApiClient client) {
            super(com.google.android.gms.contextmanager.zzc.API, client);
        }

        public Status returnStatus(Status status) {
            return status;
        }

        @Override
        public Result zzc(Status status) {
            return returnStatus(status);
        }
    }
}
