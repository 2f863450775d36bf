/*
 * Base presenter that holds the view between attach and detach and owns the screen's Rx
 * subscriptions. It offers a transformer that drives loading and refresh indicators around
 * post-list requests. load and update both route to data, with false or true.
 */
package com.brarolia.ui.screens.base

import com.brarolia.data.exceptions.NoDataException
import com.brarolia.ui.screens.SubscriptionsHolder
import com.brarolia.ui.postAdapter.PostModel
import rx.Single
import rx.subscriptions.CompositeSubscription

abstract class PresenterBase<V : MvpView> : BraroliaPresenter<V>, SubscriptionsHolder {

    var view: V? = null

    /**
     * This flag is never reset, so onFirstAttach runs once per presenter, even across later detach
     * and attach cycles.
     */
    private var firstAttach = true

    override val subscriptions = CompositeSubscription()

    open fun onFirstAttach() {
    }

    open fun onAttach() {
    }

    override fun attach(view: V) {
        this.view = view
        onAttach()
        if (firstAttach) {
            firstAttach = false
            onFirstAttach()
        }
    }

    override fun detach() {
        view = null
        // clear unsubscribes pending work but keeps the composite usable for the next attach.
        subscriptions.clear()
    }

    /**
     * If update is false, the list is cleared and the full loading indicator shown. If true, only
     * the refresh indicator is involved.
     */
    fun showViewLoad(update: Boolean, view: RecyclerActionsMvpView?): Single.Transformer<List<PostModel>, List<PostModel>> {
        return Single.Transformer { single ->
            single
                    .doOnSubscribe {
                        if (!update) {
                            view?.postsClear()
                            view?.setLoading(true)
                        }
                    }
                    .doOnEach {
                        if (update) view?.setRefreshing(false)
                        else view?.setLoading(false)
                    }
                    .doOnSuccess {
                        if (update) view?.setErrorVisible(false)

                        // Throwing here turns an empty result into an error. doOnEach has already
                        // run for the success, and the NoDataException then reaches doOnError and
                        // the subscriber.
                        if (it.isEmpty()) throw NoDataException()
                    }
                    .doOnError {
                        // Only the no-data case clears the list; other errors keep the posts
                        // already shown.
                        if (it is NoDataException) {
                            view?.postsClear()
                        }
                    }
        }
    }

    open fun data(update: Boolean) {
    }

    fun load() {
        data(false)
    }

    fun update() {
        data(true)
    }
}
