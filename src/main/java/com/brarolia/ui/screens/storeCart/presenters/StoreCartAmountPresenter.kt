/*
 * Drives the cart screen: it lists the order's products, keeps the total price published to
 * storeCartPriceChangeObserver and starts checkout. Count changes arrive through
 * productAmountCallback after onAttach; each one updates the cart repository and re-reads the
 * price. initialCheck validates the order on the server, and profileCheck then makes sure a
 * profile is cached before navigating to the contact screen. When validation fails with a parsable
 * error, the screen instead takes the server's remains and prices and redraws the list.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.data.repositories.StoreRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.store.views.productAmountCallback
import com.brarolia.ui.screens.storeCart.factories.CartFactory
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM
import com.brarolia.ui.screens.storeCart.models.OrderProductModel
import com.brarolia.ui.screens.storeCart.models.SoftCheckThrowable
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckError
import com.brarolia.utils.LogUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.network.NetworkUtils
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.FragmentEvent
import javax.inject.Inject
import rx.Observable
import rx.Subscriber
import rx.functions.Action1

class StoreCartAmountPresenter @Inject
constructor(private val storeCartRepository: StoreCartRepository,
    private val storeRepository: StoreRepository,
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val preferenceRepository: PreferenceRepository,
    private val router: BraroliaRouter) : BasePresenter<StoreCartAmountView>() {

    override fun onAttach() {
        super.onAttach()
        // Each pair is (increment, product). True adds the product; false removes it and tells the
        // view whether any of it remains.
        attachToLifecycle(productAmountCallback.subscribe(object : Action1<Pair<Boolean, OrderProductModel>> {
            override fun call(pair: Pair<Boolean, OrderProductModel>) {
                if (view != null) {
                    view.updateProductCount(pair.second, pair.first)
                }
                if (pair.first) {
                    addProduct(pair.second)
                } else if (!pair.first) {
                    val hasRemain = removeProduct(pair.second)
                    if (view != null) {
                        view.updateProductRemain(pair.second, hasRemain)
                    }
                }
            }
        }))
    }

    val isAuth: Boolean
        get() = preferenceRepository.isAuthorized()

    override fun getApiData(update: Boolean) {
    }

    override fun getData() {
        val order = storeCartRepository.order
        if (order == null) {
            // No order means an empty cart, so 0 is published as the price.
            storeCartPriceChangeObserver.onNext(0)
        } else {
            Observable.just(order)
                .filter { order ->
                    order.products != null && !order.products.isEmpty()
                }
                .flatMap { order -> Observable.from(order.products) }
                .doOnSubscribe {
                    if (view != null) {
                        view.onClearData()
                    }
                }
                .subscribe({ product ->
                    val model = CartAmountItemPM()
                    model.productModel = product
                    if (view != null) {
                        view.onPostAdded(model)
                    }
                }, { throwable -> })
            // Reading this property is what recomputes and publishes the price; it is a getter
            // with side effects, not a stored value.
            productsPrice
        }
    }

    fun setNeedLogin() {
        preferenceRepository.setNeedLogin(true)
    }

    fun addProduct(productModel: OrderProductModel) {
        storeCartRepository.addToCart(productModel)
        productsPrice
    }

    fun removeProduct(productModel: OrderProductModel): Boolean {
        // The repository's result is returned so the view can receive it as hasRemain.
        val result = storeCartRepository.removeFromCart(productModel)
        productsPrice
        return result
    }

    // Each read subscribes to cartGoodsPrice until the fragment's DESTROY_VIEW and publishes the
    // price, or 0 on null or error. It reads view.fragment(), so a view must be attached.
    private val productsPrice: Unit
        get() {
            storeCartRepository.cartGoodsPrice
                .compose(RxLifecycle.bindUntilEvent<Int, FragmentEvent>(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(object : Subscriber<Int>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                        storeCartPriceChangeObserver.onNext(0)
                    }

                    override fun onNext(price: Int?) {
                        storeCartPriceChangeObserver.onNext(price ?: 0)
                    }
                })
        }

    fun initialCheck() {
        val order = storeCartRepository.order
        if (order != null) {
            attachToLifecycle(storeRepository.initialCheck(order)
                .doOnSubscribe { onLoading(true) }
                .doOnSuccess { result ->
                    val message = result.message ?: ""
                    if (message.isNotEmpty()) {
                        throw SoftCheckThrowable(message)
                    }
                }
                .subscribe({ model -> profileCheck() }, { e ->
                    onLoading(false)
                    if (e is SoftCheckThrowable) {
                        if (view != null) {
                            view.onError(e.message)
                        }
                    }
                    // Whether or not the error was a soft check, its body is parsed as
                    // SoftCheckError. If it parses, the cart takes the server's remains and prices
                    // and getData redraws the list.
                    val error = NetworkUtils.getErrorModel(e, SoftCheckError::class.java)
                    if (error != null) {
                        CartFactory.parseErrors(error)
                        if (view != null) {
                            view.onError(error.message)
                        }
                        storeCartRepository.updateProducts(error.remains, error.prices)
                        getData()
                    } else {
                        if (view != null) {
                            view.onError(ResUtils.getString(R.string.request_error))
                        }
                    }
                }))
        }
    }

    private fun profileCheck() {
        // Does nothing if the presenter is no longer bound to a view.
        if (!isBinded) {
            return
        }
        val profileModel = profileRepository.profile
        // A cached profile skips the network request and navigates at once.
        if (profileModel != null) {
            onLoading(false)
            router.navigateTo("cart_contact_fragment")
            return
        }
        userRepository.getFinchUser()
            .compose(RxLifecycle.bindUntilEvent<ProfileModel, FragmentEvent>(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
            .filter { profileModel ->
                if (profileModel == null) {
                    onLoading(false)
                    if (view != null) {
                        view.onError(ResUtils.getString(R.string.error_try_again))
                    }
                    return@filter false
                }
                true
            }
            .doOnNext { profileModel ->
                profileRepository.profile = profileModel
                // The fetched profile is cached and the need-login flag is set before onNext
                // navigates.
                preferenceRepository.setNeedLogin(true)
            }
            .subscribe(object : Subscriber<ProfileModel>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    LogUtils.printStack(e)
                    onLoading(false)
                    if (view != null) {
                        view.onError(e.errorMessage())
                    }
                }

                override fun onNext(profileModel: ProfileModel) {
                    onLoading(false)
                    router.navigateTo("cart_contact_fragment")
                }
            })
    }
}
