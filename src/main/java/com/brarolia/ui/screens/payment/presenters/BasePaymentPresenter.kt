/*
 * Base for checkout payment presenters; both data-loading hooks are empty, so subclasses only
 * implement how success and failure are shown.
 */
package com.brarolia.ui.screens.payment.presenters

import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.BasePresenter

abstract class BasePaymentPresenter : BasePresenter<BaseInterface>() {

    override fun getData() {}

    override fun getApiData(update: Boolean) {}

    abstract fun showPaymentSuccess(orderId: Long)

    abstract fun showPaymentFailure()
}
