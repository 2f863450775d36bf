/*
 * Runs the new food order form. getData resets the interactor's location and fills the view with
 * the tribune and sector posts. onAttach ties four callback streams to the presenter lifecycle. A
 * tribune pick stores the tribune and resets the sector label, and tapping a single info post
 * opens a bottom dialog. The value picked in that dialog returns through
 * getFoodLocationSelectCallback, and its type decides whether the row and seat posts are added or
 * filled in. The next post opens the sector menu screen. Because view may be null, each view
 * update is skipped while it is.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.food.interactor.FoodInteractor
import com.brarolia.ui.screens.foodNewOrder.views.FoodSingleInfoPostModel
import com.brarolia.ui.screens.foodNewOrder.views.FoodTribunePostModel
import com.brarolia.ui.screens.foodNewOrder.views.NextPostModel
import com.brarolia.ui.screens.foodNewOrder.views.foodSingleInfoPostCallback
import com.brarolia.ui.screens.foodNewOrder.views.nextCallback
import com.brarolia.ui.screens.foodNewOrder.views.tribuneSelectCallback
import com.brarolia.ui.screens.placeholders.DividerPlaceholderPostModel
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel
import com.brarolia.ui.screens.ticketsCart.views.ActionPostModel

import javax.inject.Inject

class FoodNewOrderPresenter @Inject constructor(
    private val interactor: FoodInteractor,
    private val router: BraroliaRouter,
    private val res: ResRepo
) : BasePresenter<FoodNewOrderView>() {

    override fun onAttach() {

        // dropAllLocation clears the interactor before the new tribune is stored; then the view
        // shows the tribune and puts the sector post back to its not-selected text.
        attachToLifecycle(tribuneSelectCallback.subscribe { tribune ->
            interactor.let {
                it.dropAllLocation()
                it.setTribune(tribune)
            }
            view?.let {
                it.setSelectedTribune(tribune)
                it.setSelectedSector(res.getString(R.string.food_not_selected_male))
            }
        })

        // Each emission of the single info post callback goes unchanged to
        // showBottomDialogFragment.
        attachToLifecycle(foodSingleInfoPostCallback
            .subscribe { router.showBottomDialogFragment(it) }
        )

        // Dialog picks arrive as a pair of dialog type and chosen value, and the type selects
        // which post is updated.
        attachToLifecycle(getFoodLocationSelectCallback()
            .subscribe {
                when (it.first) {
                    BottomDialogType.SECTOR -> {
                        view?.let { foodNewOrder ->
                            foodNewOrder.setSelectedSector(it.second)
                            // After the sector is set, six posts are appended: a row header and
                            // row post, a divider, a seat header and seat post, and a divider.
                            // Together with getData's seven posts this makes the 13 that the
                            // adapter's row and seat setters use.
                            foodNewOrder.postsAdd(
                                listOf(
                                    ActionPostModel(
                                        res.getString(
                                            R.string.food_row
                                        )
                                    ),
                                    FoodSingleInfoPostModel(
                                        res.getString(
                                            R.string.food_not_selected_male
                                        ),
                                        BottomDialogType.ROW
                                    ),
                                    DividerPlaceholderPostModel(),
                                    ActionPostModel(
                                        res.getString(
                                            R.string.food_seat
                                        )
                                    ),
                                    FoodSingleInfoPostModel(
                                        res.getString(
                                            R.string.food_not_selected_female
                                        ),
                                        BottomDialogType.SEAT
                                    ),
                                    DividerPlaceholderPostModel(),
                                )
                            )
                        }
                    }
                    BottomDialogType.ROW -> {
                        view?.let { foodNewOrder ->
                            foodNewOrder.setSelectedRow(it.second)
                            // Row and seat picks both end in check, which appends the next post
                            // once the interactor reports a full location.
                            check()
                        }
                    }
                    BottomDialogType.SEAT -> {
                        view?.let { foodNewOrder ->
                            foodNewOrder.setSelectedSeat(it.second)
                            check()
                        }
                    }
                }
            }
        )

        attachToLifecycle(nextCallback.subscribe {
            router.navigateTo("food_sector_menu_activity")
        })
    }

    private fun check() {
        // Until the interactor reports the location as selected, no next post is shown; once it
        // does, focus moves to the last post before the next post is appended.
        if (interactor.locationSelected) {
            view?.let {
                it.setFocusToLast()
                it.postAdd(NextPostModel(res.getString(R.string.next)))
            }
        }
    }

    override fun getApiData(update: Boolean) {
    }

    override fun getData() {
        // Resetting first lets a reloaded form start with nothing selected, matching the
        // not-selected labels below.
        interactor.dropAllLocation()

        view?.let {
            // Replaces every post with the base form, seven posts in all: toolbar, tribune header,
            // a tribune picker built from interactor.getTribune, divider, sector header, sector
            // post and divider.
            it.postsReplace(
                listOf(
                    ToolbarPlaceholderPostModel(true),
                    ActionPostModel(
                        res.getString(
                            R.string.food_tribune
                        )
                    ),
                    FoodTribunePostModel(interactor.getTribune()),
                    DividerPlaceholderPostModel(),
                    ActionPostModel(
                        res.getString(
                            R.string.food_sector
                        )
                    ),
                    FoodSingleInfoPostModel(
                        res.getString(
                            R.string.food_not_selected_male
                        ),
                        BottomDialogType.SECTOR
                    ),
                    DividerPlaceholderPostModel(),
                )
            )
        }
    }

}
