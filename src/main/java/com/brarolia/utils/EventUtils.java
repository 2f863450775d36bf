/*
 * Posts any event object to the default greenrobot EventBus for its registered subscribers.
 */
package com.brarolia.utils;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {

    public static void send(Object event) {
        EventBus.getDefault().post(event);
    }

}
