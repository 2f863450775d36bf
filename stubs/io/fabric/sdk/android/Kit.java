// Stand-in for Fabric (not served).
package io.fabric.sdk.android;

public abstract class Kit {
}
