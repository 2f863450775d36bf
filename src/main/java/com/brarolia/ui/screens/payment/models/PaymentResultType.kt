/*
 * The two outcomes a payment result can have, passed to result presenters.
 */
package com.brarolia.ui.screens.payment.models

enum class PaymentResultType {
    SUCCESS,
    FAILURE
}
