/*
 * Makes ProviderInstaller succeed at once: the synchronous call does nothing, and the asynchronous
 * one reports success through the main looper.
 */
package com.brarolia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.security.ProviderInstaller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's device has no Google Play services, which every device the app runs on has: here
 * they are present and the security provider is current, so there is nothing to install.
 */
@Implements(ProviderInstaller.class)
public class ShadowProviderInstaller {
    @Implementation
    protected static void installIfNeeded(Context context) {
    }

    @Implementation
    protected static void installIfNeededAsync(Context context, ProviderInstaller.ProviderInstallListener listener) {
        // Posted, not called directly, so the listener fires only after the caller returns and the
        // main looper runs.
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }
}
