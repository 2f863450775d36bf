/*
 * Contract of the Kotlin presenters: attach and detach a view, and expose one shared subscription
 * container.
 */
package com.brarolia.ui.screens.base

import rx.subscriptions.CompositeSubscription

/**
 * Presenter of the Kotlin screens. V is out so a screen can attach itself to a BraroliaPresenter<*>.
 */
interface BraroliaPresenter<out V : MvpView> {
    val subscriptions: CompositeSubscription

    fun attach(view: @UnsafeVariance V)

    fun detach()
}
