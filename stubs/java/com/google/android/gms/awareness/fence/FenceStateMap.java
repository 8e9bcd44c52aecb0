// Stand-in for Google Play services' awareness FenceStateMap (not served); used only as a type.
package com.google.android.gms.awareness.fence;

public class FenceStateMap {
}
