package com.brarolia.ui.screens

import rx.Subscription

/**
 * Lets an implementer tie an Rx subscription to its own lifecycle through an extension call.
 */
interface SubscriptionsHolder {
    fun Subscription.attachToLifecycle()
}
