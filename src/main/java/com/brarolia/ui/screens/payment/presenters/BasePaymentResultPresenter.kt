/*
 * Base for presenters of the payment result screen; data-loading hooks do nothing.
 */
package com.brarolia.ui.screens.payment.presenters

import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.payment.models.PaymentResultType

abstract class BasePaymentResultPresenter : BasePresenter<BaseInterface>() {

    override fun getData() {}

    override fun getApiData(update: Boolean) {}

    /**
     * Subclasses decide what the action does for a SUCCESS or a FAILURE result.
     */
    abstract fun handleAction(type: PaymentResultType)
}
