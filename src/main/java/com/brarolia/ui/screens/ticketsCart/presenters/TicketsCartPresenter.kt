/*
 * Drives the ticket cart screen, whose behaviour depends on type: INITIAL before a bonus is
 * chosen, and any other value once the bonus steps are done. data loads the cart through the
 * interactor with the INITIAL flag, maps it to posts and shows them, or shows an error state
 * suited to the failure. A footer tap sends an INITIAL cart to bonus-card selection and any other
 * cart to purchase. purchase opens the payment screen on success. On failure it shows a retry
 * dialog, and the positive answer, caught in onAttach, starts purchase again.
 */
package com.brarolia.ui.screens.ticketsCart.presenters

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
import com.brarolia.ui.screens.ticketsCart.TicketCartFragment
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.ui.screens.ticketsCart.interfaces.TicketsCartView
import com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import com.brarolia.ui.screens.ticketsCart.views.cartFootPostCallback
import com.brarolia.utils.extensions.errorMessageInfotec
import com.brarolia.utils.extensions.isUnauthorized
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class TicketsCartPresenter @Inject constructor(
    private val cartInteractor: TicketCartInteractor,
    val router: BraroliaRouter,
    private val mapper: TicketCartMapper,
    val res: ResRepo
) : PresenterBase<TicketsCartView>() {

    /**
     * data reads this value on every load and the footer handler reads it on every tap. It must
     * therefore hold the intended mode before the first load.
     */
    var type: TicketCartFragment.Type = TicketCartFragment.Type.INITIAL

    override fun onAttach() {
        super.onAttach()
        // Both subscriptions are created on every attach and tied to the lifecycle through
        // attachToLifecycle.
        cartFootPostCallback
            .subscribe { if (type != TicketCartFragment.Type.INITIAL) purchase() else router.navigateTo("bonus_card_select_fragment", FactoryType.TICKETS) }
            .attachToLifecycle()
        messageDialogCallback
            .filter { it.first == DialogType.CART_PURCHASE_RETRY && it.second == DialogAction.POSITIVE }
            .subscribe { purchase() }
            .attachToLifecycle()
    }

    override fun onFirstAttach() {
        super.onFirstAttach()
        // The cart loads only on the first attach. Later reattachments keep the posts already
        // shown.
        load()
    }

    override fun data(update: Boolean) {
        super.data(update)
        // The same flag goes to both the interactor and the mapper, so fetching and mapping follow
        // the same mode.
        val isInitial = type == TicketCartFragment.Type.INITIAL
        cartInteractor
            .getCart(isInitial)
            .map { mapper.mapToPosts(it, isInitial) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showViewLoad(update, view))
            .subscribe({ view?.postsReplace(it) },
                {
                    view?.apply {
                        when (it) {
                            is NoDataException -> setError(
                                res.getString(R.string.cart_empty),
                                R.drawable.placeholder_no_info
                            )
                            else -> {
                                if (it.isUnauthorized()) {
                                    // An unauthorized error offers a login button that opens the
                                    // login screen through navigateWithResult.
                                    setError(
                                        res.getString(R.string.auth_access),
                                        R.drawable.placeholder_no_info,
                                        res.getString(R.string.login)
                                    ) { router.navigateWithResult("login", 658) }
                                } else {
                                    // A failed refresh keeps the current posts and shows only a
                                    // system message. A failed first load replaces the content
                                    // with a placeholder whose repeat button calls load.
                                    if (update) router.showSystemMessage(res.getString(R.string.request_error))
                                    else {
                                        setError(
                                            it.errorMessageInfotec(),
                                            R.drawable.placeholder_no_connect,
                                            res.getString(R.string.repeat)
                                        ) { load() }
                                    }
                                }
                            }
                        }
                    }
                })
            .attachToLifecycle()
    }

    private fun purchase() {
        // The processing state is on from subscription until the first notification, which is
        // either the order result or the error.
        cartInteractor
            .purchaseOrder()
            .doOnSubscribe { view?.setProcessing(true) }
            .doOnEach { view?.setProcessing(false) }
            .subscribe({
                // The payment screen replaces the cart. A null formUrl becomes "" and a null id
                // becomes 0.
                router.replaceScreen(
                    "payment_activity",
                    PaymentExtra(FactoryType.TICKETS, it.formUrl ?: "", it.id ?: 0)
                )
            },
                {
                    // The dialog is tagged CART_PURCHASE_RETRY. Its positive button comes back
                    // through messageDialogCallback in onAttach and calls purchase again.
                    router.showMessageDialog(
                        ShowMessageDialog(
                            res.getString(R.string.error),
                            res.getString(R.string.error_try_again),
                            res.getString(R.string.repeat),
                            res.getString(R.string.cancel),
                            DialogType.CART_PURCHASE_RETRY
                        )
                    )
                })
    }
}
