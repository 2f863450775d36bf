/*
 * Drives the food cart screen: it loads the cart into the list, keeps item counts and the total
 * price in step with plus and minus taps, and turns a purchase click into an order and a jump to
 * payment. Three event streams are subscribed in onAttach and tied to the lifecycle, and the cart
 * is first loaded in onFirstAttach through data. Order creation runs from both the cart footer
 * button and a positive answer to the retry dialog that a failed order opens, so failures loop
 * back through the same path.
 */
package com.brarolia.ui.screens.foodCart.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.dialogs.DialogAction
import com.brarolia.ui.dialogs.DialogType
import com.brarolia.ui.dialogs.messageDialogCallback
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.food.interactor.FoodInteractor
import com.brarolia.ui.screens.food.mappers.FoodMapper
import com.brarolia.ui.screens.foodCart.views.dishEditableCallback
import com.brarolia.ui.screens.foodMenu.models.DishAmountChange
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import com.brarolia.ui.screens.ticketsCart.views.cartFootPostCallback
import com.brarolia.utils.extensions.errorMessage

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

class FoodCartPresenter @Inject constructor(
    private val interactor: FoodInteractor,
    private val router: BraroliaRouter,
    private val mapper: FoodMapper,
    private val res: ResRepo
) : PresenterBase<FoodCartView>() {

    override fun onAttach() {
        super.onAttach()

        dishEditableCallback
            .subscribe {
                // Each event pairs a dish id with a change; only PLUS and MINUS touch the local
                // cart and the list, and other values fall through to the price refresh below.
                val (id, amountChange) = it
                when (amountChange) {
                    DishAmountChange.PLUS -> {
                        interactor.incrementLocalDish(id)
                        view?.showItemAdd(id)
                    }
                    DishAmountChange.MINUS -> {
                        interactor.decrementLocalDish(id)
                        view?.showItemDelete(id)
                    }
                    else -> {}
                }

                view?.apply {
                    setTotalPrice(interactor.getDishCost())
                    // After any change the total is recomputed from the interactor; once the count
                    // drops below one, e.g. from 1 to 0 after a MINUS, the list is cleared and the
                    // empty-cart placeholder is shown.
                    if (interactor.getCartAmount() < 1) {
                        postsClear()
                        setError(res.getString(R.string.cart_empty), R.drawable.placeholder_no_info)
                    }
                }

            }
            .attachToLifecycle()

        cartFootPostCallback
            .subscribe { handleCreateClick() }
            .attachToLifecycle()

        // Retry order creation when the user confirms the retry dialog
        messageDialogCallback
            .filter {
                it.first == DialogType.CART_PURCHASE_RETRY && it.second == DialogAction.POSITIVE
            }
            .subscribe { handleCreateClick() }
            .attachToLifecycle()
    }

    override fun onFirstAttach() {
        super.onFirstAttach()
        load()
    }

    override fun data(update: Boolean) {
        super.data(update)

        interactor.getCreationCart()
            .map { mapper.mapToCartPosts(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showViewLoad(update, view))
            .subscribe(
                { view?.postsReplace(it) },
                {
                    view?.apply {
                        // A NoDataException is shown as an empty cart, not as a connection error.
                        if (it is NoDataException) setError(
                            res.getString(R.string.cart_empty),
                            R.drawable.placeholder_no_info
                        )
                        else setError(it.errorMessage(), R.drawable.placeholder_no_connect)
                    }
                }
            )
    }

    private fun handleCreateClick() {
        // Processing is shown on subscribe and cleared on any emission or error; the cart is
        // dropped only after the order succeeds, so a failed attempt keeps it for a retry.
        interactor.createOrder()
            .doOnSubscribe { view?.setProcessing(true) }
            .doOnEach { view?.setProcessing(false) }
            .doOnSuccess { interactor.dropCart() }
            .subscribe(
                {
                    // Payment replaces the cart screen; a missing form URL becomes an empty string
                    // and a missing order id becomes 0.
                    router.replaceScreen(
                        "payment_activity",
                        PaymentExtra(
                            FactoryType.FOOD,
                            it.formUrl.orEmpty(),
                            it.orderId ?: 0L
                        )
                    )
                },
                {
                    router.showMessageDialog(
                        ShowMessageDialog(
                            res.getString(R.string.error),
                            res.getString(R.string.error_try_again),
                            res.getString(R.string.repeat),
                            res.getString(R.string.cancel),
                            DialogType.CART_PURCHASE_RETRY
                        )
                    )
                }
            )
            .attachToLifecycle()
    }
}
