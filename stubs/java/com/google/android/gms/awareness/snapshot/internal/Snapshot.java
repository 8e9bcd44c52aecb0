// Stand-in for Google Play services' awareness Snapshot (not served); used only as a type.
package com.google.android.gms.awareness.snapshot.internal;

public class Snapshot {
}
