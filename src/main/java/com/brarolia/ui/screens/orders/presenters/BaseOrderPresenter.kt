/*
 * Base for order-list presenters: on attach it subscribes to the shared order click stream, ties
 * that subscription to the lifecycle, and passes each clicked id to handleOrderClick.
 */
package com.brarolia.ui.screens.orders.presenters

import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.orders.views.orderPreviewCallback

abstract class BaseOrderPresenter : PresenterBase<RecyclerActionsMvpView>() {

    override fun onAttach() {
        super.onAttach()
        orderPreviewCallback
            .subscribe { id -> handleOrderClick(id) }
            .attachToLifecycle()
    }

    abstract fun handleOrderClick(id: Long)

}
