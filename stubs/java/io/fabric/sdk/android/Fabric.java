// Stand-in for Fabric (not served): with() starts the app's kits, which here reach no service, so
// there is nothing to start.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
