/*
 * Builds the order-check list from the order stored in storeCartRepository and drives the server
 * soft check, order creation and total-price request. getData reads that order and adds sections
 * in a fixed order: products, delivery address, bonuses, then payment. Each section starts with a
 * header that carries a route name. checkOrder calls softCheck and writes the returned bonus and
 * discounts back into the stored order. It then either calls createOrder or getTotalPrice, and
 * getTotalPrice stores the new delivery sum, redraws through getData and shows the total. The
 * stored order is the shared state every step reads and rewrites, so later steps see the values
 * earlier steps saved.
 */
package com.brarolia.ui.screens.storeCart.presenters

import android.content.DialogInterface
import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.data.repositories.StoreRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.other.models.PostDividerPM
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.ui.screens.storeCart.factories.CartFactory
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM
import com.brarolia.ui.screens.storeCart.models.CartCheckAddressPM
import com.brarolia.ui.screens.storeCart.models.CartCheckBonusPM
import com.brarolia.ui.screens.storeCart.models.CartCheckHeaderPM
import com.brarolia.ui.screens.storeCart.models.CartCheckPaymentPM
import com.brarolia.ui.screens.storeCart.models.OrderBonusModel
import com.brarolia.ui.screens.storeCart.models.OrderCreateResponse
import com.brarolia.ui.screens.storeCart.models.OrderProductModel
import com.brarolia.ui.screens.storeCart.models.TotalPrice
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckError
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckModel
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import com.brarolia.utils.LogUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.rubles
import com.brarolia.utils.network.NetworkUtils
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.FragmentEvent
import javax.inject.Inject
import rx.Observable
import rx.Subscriber

/**
 * Posts list items through onPostAdded and reports loading and errors to StoreCartCheckView;
 * navigation uses string route names passed to BraroliaRouter.
 */
class StoreCartCheckPresenter @Inject constructor(private val storeRepository: StoreRepository,
                                                  private val storeCartRepository: StoreCartRepository,
                                                  private val storeInteractor: StoreInteractor,
                                                  private val profileInteractor: ProfileInteractor,
                                                  private val router: BraroliaRouter,
                                                  private val res: ResRepo) : BasePresenter<StoreCartCheckView>() {

    override fun getApiData(update: Boolean) {}

    /**
     * Does nothing when no order is stored. The chain has no scheduler, so it runs synchronously:
     * doOnSubscribe clears the old items first, then each doOnNext appends its section in order.
     * onDataLoaded is called from onCompleted, which also fires when the filter drops the order.
     */
    override fun getData() {
        storeCartRepository.getOrder()
                ?.let { order ->
                    Observable.just(order)
                            .doOnSubscribe { onClearData() }
                            .filter {
                                // An order with no products is dropped: the cart is cleared and
                                // the user returns to the amount screen, so no sections are added.
                                if (it.products.isNullOrEmpty()) {
                                    storeCartRepository.clearCart()
                                    router.backTo("store_cart_amount_fragment")
                                    return@filter false
                                }
                                return@filter true
                            }
                            .doOnNext { getProducts(it.products) }
                            .doOnNext { getAddress(it.deliveryAddress, it.deliverySumm) }
                            .doOnNext { getBonus(it.bonusPay) }
                            .doOnNext { getPayment(it.paymentType) }
                            .subscribe(object : Subscriber<StoreOrderModel>() {
                                override fun onCompleted() {
                                    onDataLoaded()
                                }

                                override fun onError(e: Throwable) {}

                                override fun onNext(t: StoreOrderModel) {}
                            })
                }
    }

    /**
     * Always adds the payment header, whose route leads to the payment-method screen, and a
     * payment row holding the raw payment type string.
     */
    private fun getPayment(paymentType: String) {
        onPostAdded(CartCheckHeaderPM(res.getString(R.string.title_payment_type),
                router = "store_cart_payment_method_fragment"
        ))
        onPostAdded(CartCheckPaymentPM().apply {
            this.paymentType = paymentType
        })
    }

    /**
     * Nothing is added for a null or empty list; otherwise doOnSubscribe puts the order header
     * before the first item.
     */
    private fun getProducts(productModels: ArrayList<OrderProductModel>?) {
        if (productModels.isNullOrEmpty()) return
        Observable.from(productModels)
                .doOnSubscribe {
                    onPostAdded(CartCheckHeaderPM(res.getString(R.string.title_order),
                            router = "store_cart_amount_fragment"
                    ))
                }
                .subscribe(object : Subscriber<OrderProductModel>() {
                    override fun onNext(productModel: OrderProductModel) {
                        // The last product is the one whose index equals size - 1. For three
                        // products, the third (index 2) gets no inner divider and is followed by a
                        // full PostDividerPM that closes the section.
                        val lastProduct = productModels.indexOf(productModel) == productModels.size - 1
                        onPostAdded(CartAmountItemPM().apply {
                            this.productModel = productModel
                            // Amounts are read-only on the check screen; changing them goes
                            // through the header's route back to the amount screen.
                            this.canChangeAmount = false
                            this.hasDivider = !lastProduct
                        })
                        if (lastProduct) onPostAdded(PostDividerPM())
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {}
                })
    }

    /**
     * The delivery section is skipped entirely when the order has no address.
     */
    private fun getAddress(profileAddressModel: ProfileAddressModel?, deliveryPrice: Int) {
        if (profileAddressModel == null) return
        Observable.just(profileAddressModel)
                .doOnSubscribe {
                    onPostAdded(CartCheckHeaderPM(res.getString(R.string.title_delivery),
                            router = "store_cart_delivery_method_fragment"
                    ))
                }
                .subscribe(object : Subscriber<ProfileAddressModel>() {
                    override fun onNext(t: ProfileAddressModel) {
                        onPostAdded(CartCheckAddressPM().apply {
                            this.addressModel = t
                            this.deliveryPrice = deliveryPrice
                            // Only PICKUP and COURIER set a label; any other delivery type leaves
                            // the label unset. Only COURIER adds a recipient name: the trimmed
                            // full initials from the profile, or an empty string when there is no
                            // profile or the initials are null.
                            when (storeInteractor.deliveryType) {
                                "PICKUP" -> deliveryType = res.getString(R.string.delivery_method_pickup)
                                "COURIER" -> {
                                    deliveryType = res.getString(R.string.delivery_courier)
                                    deliveryName = profileInteractor.getProfile()?.fullInitials?.trim() ?: ""
                                }
                            }
                        })
                        onPostAdded(PostDividerPM())
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {}
                })
    }

    /**
     * Bonuses are shown only when a bonus model exists and at least one amount is non-zero. For
     * example, selectedBonus 0 with chargeBonus 50 still shows the section, while 0 and 0 hides
     * it.
     */
    private fun getBonus(orderBonusModel: OrderBonusModel?) {
        if (orderBonusModel == null ||
                (orderBonusModel.selectedBonus == 0 && orderBonusModel.chargeBonus == 0)) return
        Observable.just(orderBonusModel)
                .doOnSubscribe {
                    onPostAdded(CartCheckHeaderPM(res.getString(R.string.title_bonuses),
                            router = "bonus_card_select_fragment"
                    ))
                }
                .subscribe(object : Subscriber<OrderBonusModel>() {
                    override fun onNext(t: OrderBonusModel) {
                        onPostAdded(CartCheckBonusPM().apply {
                            this.bonusModel = t
                        })
                        onPostAdded(PostDividerPM())
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {}
                })
    }

    /**
     * Runs the server soft check on the stored order. On success it either creates the order or
     * fetches the total price, depending on createOnSuccess. Nothing happens when there is no
     * stored order. A repeat check, made after a non-fatal error, is not repeated again.
     */
    fun checkOrder(createOnSuccess: Boolean, repeat: Boolean = false) {
        // updateDiscount runs in doOnSuccess, before the success handler, so createOrder and
        // getTotalPrice both see an order that already holds the server's bonus and discounts.
        storeCartRepository.getOrder()
                ?.let { storeOrderModel ->
                    storeRepository
                            .softCheck(storeOrderModel)
                            .doOnSubscribe { onLoading(true) }
                            .doOnSuccess { updateDiscount(storeOrderModel, it) }
                            .subscribe({
                                // The maxDiscount sent to the total-price request falls back to 0
                                // when the server omits it.
                                if (createOnSuccess) createOrder()
                                else getTotalPrice(storeOrderModel, it.maxDiscount ?: 0)
                            }, { throwable ->
                                throwable.printStackTrace()
                                onLoading(false)
                                // The error body is read as a SoftCheckError; when it cannot be
                                // parsed, only a generic request error is shown.
                                val error = NetworkUtils.getErrorModel(throwable, SoftCheckError::class.java)
                                if (error != null) {
                                    // A FATAL_ERROR status means the order cannot continue: the
                                    // message is shown, the cart is emptied and the user is sent
                                    // back to the amount screen.
                                    if (ViewUtils.equalsString(error.errorStatus, "FATAL_ERROR")) {
                                        onLoading(false)
                                        view?.onError(error.message)
                                        storeCartRepository.clearCart()
                                        router.backTo("store_cart_amount_fragment")
                                    } else {
                                        // take the server's remains and prices, then check again
                                        CartFactory.parseErrors(error)
                                        view?.onError(error.message)
                                        // Stock and prices from the error response replace the
                                        // cart's values. The list is then redrawn and a check
                                        // without order creation runs once more, so a failed checkout
                                        // does not resubmit the order by itself.
                                        storeCartRepository.updateProducts(error.remains, error.prices)
                                        getData()
                                        // Trace: checkOrder(true) fails with a non-fatal error,
                                        // which triggers checkOrder(false, repeat = true). If that
                                        // check succeeds, it requests the total price instead of
                                        // creating the order.
                                        if (!repeat) checkOrder(false, repeat = true)
                                    }
                                } else {
                                    view?.onError(ResUtils.getString(R.string.request_error))
                                }
                            })
                            .attachToLifecycle()
                }
    }

    /**
     * Returns early when no view is bound, because the request is tied to view.fragment() and is
     * unsubscribed at DESTROY_VIEW.
     */
    private fun createOrder() {
        if (!isBinded) return
        storeCartRepository.getOrder()
                ?.let {
                    storeRepository
                            .createOrder(it)
                            .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                            .doOnSubscribe { onLoading(true) }
                            .filter {
                                // A null response drops out of the stream with a try-again
                                // message. onCompleted still runs afterwards and turns loading off
                                // again.
                                if (it == null) {
                                    onLoading(false)
                                    view?.onError(ResUtils.getString(R.string.error_try_again))
                                    return@filter false
                                }
                                return@filter true
                            }
                            .subscribe(object : Subscriber<OrderCreateResponse?>() {
                                override fun onCompleted() {
                                    onLoading(false)
                                }

                                override fun onError(e: Throwable) {
                                    LogUtils.printStack(e)
                                    onLoading(false)
                                    val error = NetworkUtils.getErrorModel(e, SoftCheckError::class.java)
                                    if (error != null) {
                                        if (ViewUtils.equalsString(error.errorStatus, "FATAL_ERROR")) {
                                            onLoading(false)
                                            view?.onError(error.message)
                                            storeCartRepository.clearCart()
                                            router.backTo("store_cart_amount_fragment")
                                        } else {
                                            // Unlike checkOrder, a non-fatal error here only
                                            // refreshes stock, prices and the list. No new check
                                            // is started, so the user must confirm again.
                                            CartFactory.parseErrors(error)
                                            view?.onError(error.message)
                                            storeCartRepository.updateProducts(error.remains, error.prices)
                                            getData()
                                        }
                                    } else {
                                        view?.onError(ResUtils.getString(R.string.request_error))
                                    }
                                }

                                override fun onNext(t: OrderCreateResponse?) {
                                    onLoading(false)
                                    // A payment form URL means online payment: the cart is cleared
                                    // and the screen is replaced by the payment activity with the
                                    // URL and order id. Without a URL, success is reported with
                                    // the order id, or 0 when it is missing, and then the cart is
                                    // cleared.
                                    if (t?.formUrl != null) {
                                        storeCartRepository.clearCart()
                                        router.replaceScreen("payment_activity",
                                                PaymentExtra(FactoryType.STORE, t.formUrl ?: "", t.id))
                                    } else {
                                        val title = ResUtils.getString(R.string.order_success_title)
                                        view.onOperationSuccess(title, t?.id ?: 0)
                                        storeCartRepository.clearCart()
                                    }
                                }
                            })
                }
    }

    /**
     * The courier flag is true only for the COURIER delivery type. The doOnNext steps run in
     * order: the delivery sum is first saved into the stored order, then getData redraws the list
     * with it, and only then does the subscriber show the total.
     */
    private fun getTotalPrice(storeOrderModel: StoreOrderModel?, maxDiscount: Int) {
        storeRepository
                .getTotalCartPrice(maxDiscount, storeInteractor.deliveryType == "COURIER")
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnNext { updateDeliveryPrice(storeOrderModel, it.deliveryPrice) }
                .doOnNext { getData() }
                .subscribe(object : Subscriber<TotalPrice?>() {
                    override fun onCompleted() {
                        onLoading(false)
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                        onLoading(false)
                        // The forced error dialog retries by running a full soft check without
                        // creating the order.
                        view?.onErrorForce(ResUtils.getString(R.string.error), DialogInterface.OnClickListener { _, _ ->
                            checkOrder(false)
                        })
                    }

                    override fun onNext(t: TotalPrice?) {
                        onLoading(false)
                        // The total is formatted with rubles() before it reaches the view; a null
                        // result shows nothing.
                        t?.let { view?.showTotalPrice(it.getTotalPrice().rubles()) }
                    }
                })
    }

    /**
     * Mutates the given order in place and then persists it. Bonus fields are updated only when
     * the order already has bonusPay, with null server values becoming 0.
     */
    private fun updateDiscount(storeOrderModel: StoreOrderModel?, softCheckModel: SoftCheckModel) {
        storeOrderModel?.let { order ->
            order.bonusPay?.let {
                it.selectedBonus = softCheckModel.maxDiscount ?: 0
                it.chargeBonus = softCheckModel.chargedBonus ?: 0
            }
            val discountMap = CartFactory.parseProductsDiscount(softCheckModel)
            order.products?.forEach {
                // Each product's discount is looked up by its primaryKey, so a product missing
                // from the map gets a null discount.
                it.discount = discountMap[it.primaryKey]
            }
            storeCartRepository.updateOrder(storeOrderModel)
        }
    }

    /**
     * Writes the server's delivery sum into the order and persists it, so the next getData shows
     * the new delivery price.
     */
    private fun updateDeliveryPrice(storeOrderModel: StoreOrderModel?, deliverySumm: Int) {
        storeOrderModel?.let {
            it.deliverySumm = deliverySumm
            storeCartRepository.updateOrder(it)
        }
    }
}
