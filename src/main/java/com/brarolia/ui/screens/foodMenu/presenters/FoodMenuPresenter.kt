/*
 * Drives the food menu screen: loads the sector menu through the interactor, maps it to posts for
 * the view, and handles amount changes emitted by foodMenuItemcallback. Each change updates the
 * interactor's local cart first, then the item on screen, then the cart total, so the total read
 * afterwards includes it. The cart is dropped on first attach, before loading.
 */
package com.brarolia.ui.screens.foodMenu.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.food.interactor.FoodInteractor
import com.brarolia.ui.screens.food.mappers.FoodMapper
import com.brarolia.ui.screens.foodMenu.models.DishAmountChange
import com.brarolia.ui.screens.foodMenu.views.foodMenuItemcallback
import com.brarolia.utils.extensions.errorMessage

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

class FoodMenuPresenter
@Inject constructor(private val interactor: FoodInteractor,
                    private val mapper: FoodMapper,
                    val res: ResRepo,
                    val router: BraroliaRouter) : PresenterBase<FoodMenuView>() {

    override fun onAttach() {
        super.onAttach()
        attachToLifecycle(
                foodMenuItemcallback.subscribe({
                                                   // Each emission carries the dish id and its action;
                                                   // NEW and PLUS both show an increment, differing
                                                   // only in how the interactor records the dish.
                                                   val (id, action) = it
                                                   when (action) {
                                                       DishAmountChange.NEW -> {
                                                           interactor.addNewDishToLocal(id)
                                                           view?.showItemAdd(id)
                                                       }
                                                       DishAmountChange.PLUS -> {
                                                           interactor.incrementLocalDish(id)
                                                           view?.showItemAdd(id)
                                                       }
                                                       DishAmountChange.MINUS -> {
                                                           interactor.decrementLocalDish(id)
                                                           view?.showItemDelete(id)
                                                       }
                                                   }
                                                   view?.setCartAmount(interactor.getCartAmount())
                                               }))
    }

    override fun onFirstAttach() {
        super.onFirstAttach()
        // Cleared here rather than in onAttach, which only subscribes to amount changes.
        interactor.dropCart()
        load()
    }

    // update marks a refresh of content already shown: no loading state, and network failures
    // become a system message rather than the error placeholder. An empty mapped list is turned
    // into NoDataException so it reaches the error branch.
    override fun data(update: Boolean) {
        super.data(update)
        attachToLifecycle(
                interactor
                        .getSectorMenu()
                        .map { mapper.mapToMenuPosts(it) }
                        .doOnSuccess { if (it.isEmpty()) throw NoDataException() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Only a first load hides the menu and shows loading; doOnEach below
                            // clears loading on success and on error alike.
                            if (!update) view?.apply {
                                setLoading(true)
                                setMenuVisible(false)
                            }
                        }
                        .doOnEach { view?.setLoading(false) }
                        .doOnSuccess {
                            view?.apply {
                                setMenuVisible(true)
                                setCartAmount(interactor.getCartAmount())
                            }
                        }
                        .subscribe({ view?.postsReplace(it) }, { view?.apply {
                            when {
                                // Checked first, so an empty menu shows the no-menu placeholder
                                // even on a refresh.
                                it is NoDataException -> setError(res.getString(R.string.no_menu), R.drawable.placeholder_no_info)
                                // On a failed refresh the current list stays and only a message is
                                // shown; otherwise the retry action calls data again with the same
                                // flag.
                                update -> router.showSystemMessage(res.getString(R.string.request_error))
                                else -> setError(it.errorMessage(), R.drawable.placeholder_no_connect, res.getString(R.string.repeat)) { data(update) }
                            }
                        }
                        }))
    }

    // Pushes the whole local cart to the view so per-dish amounts can be resynced.
    fun checkDishAmount() = view?.setDishesAmount(interactor.getLocalCart())

    fun checkCartAmount() = view?.setCartAmount(interactor.getCartAmount())
}
