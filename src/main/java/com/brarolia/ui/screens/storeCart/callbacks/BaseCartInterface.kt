/*
 * Callbacks a checkout step view answers: toggle Next, report an error with or without a forced
 * retry, report a finished payment and warn about prepayment.
 */
package com.brarolia.ui.screens.storeCart.callbacks

import android.content.DialogInterface
import com.brarolia.ui.screens.BaseInterface

/**
 * View of a cart checkout step.
 */
interface BaseCartInterface : BaseInterface {
    fun onNextVisible(visible: Boolean)

    fun onError(errorText: String?)

    fun onErrorForce(errorText: String, retryListener: DialogInterface.OnClickListener)

    fun onOperationSuccess(cardMask: String, bonusCount: Long)

    /**
     * Warns that a custom-design order must be paid in advance.
     */
    fun customAlert()
}
