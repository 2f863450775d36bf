/*
 * Reads the active network from the system connectivity service each time a broadcast arrives and
 * posts the result through EventUtils, keeping no state between broadcasts.
 */
package com.brarolia.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brarolia.data.eventbus.NetworkAvailableChangeEvent;
import com.brarolia.utils.EventUtils;

/** Posts a NetworkAvailableChangeEvent on each connectivity change. */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is handled like having no active network, so the event
        // then reports false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        EventUtils.send(new NetworkAvailableChangeEvent(info != null && info.isConnected()));
    }
}
