/*
 * Routes the outcome of a food payment to the shared payment result screen, supplying
 * food-specific texts on top of BasePaymentPresenter. Success and failure each open
 * "payment_result_fragment" as a new root screen with a PaymentResult tagged FactoryType.FOOD, its
 * result type, and a title, description and action label read from ResRepo.
 */
package com.brarolia.ui.screens.foodCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.payment.models.PaymentResult
import com.brarolia.ui.screens.payment.models.PaymentResultType
import com.brarolia.ui.screens.payment.presenters.BasePaymentPresenter

import javax.inject.Inject

class FoodCartPaymentPresenter @Inject constructor(
    private val router: BraroliaRouter, private val res: ResRepo
) : BasePaymentPresenter() {

    /**
     * The orderId is not passed on; the result screen gets only fixed texts.
     */
    override fun showPaymentSuccess(orderId: Long) = router.newRootScreen(
        "payment_result_fragment",
        PaymentResult(
            FactoryType.FOOD,
            PaymentResultType.SUCCESS,
            res.getString(R.string.food_payment_success_title),
            res.getString(R.string.food_payment_success_description),
            res.getString(R.string.food_payment_success_action)
        )
    )

    override fun showPaymentFailure() = router.newRootScreen(
        "payment_result_fragment",
        PaymentResult(
            FactoryType.FOOD,
            PaymentResultType.FAILURE,
            res.getString(R.string.food_payment_failure_title),
            res.getString(R.string.food_payment_failure_description),
            res.getString(R.string.food_payment_failure_action)
        )
    )
}
