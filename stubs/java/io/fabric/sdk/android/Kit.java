// Stand-in for Fabric (not served): the type of the kits Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
