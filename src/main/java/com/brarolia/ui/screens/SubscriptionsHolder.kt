package com.brarolia.ui.screens

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Lets an implementer tie an Rx subscription to its own lifecycle through an extension call.
 * The vararg form keeps its JVM signature apart from the extension's, so Java presenters get both.
 */
interface SubscriptionsHolder {
    val subscriptions: CompositeSubscription

    fun Subscription.attachToLifecycle() {
        subscriptions.add(this)
    }

    fun attachToLifecycle(vararg subscription: Subscription) {
        subscriptions.addAll(*subscription)
    }
}
