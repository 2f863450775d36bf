/*
 * Base for the bottom dialog presenters: each legend click closes the dialog, then handleClick by
 * default publishes type with the clicked value to getFoodLocationSelectCallback.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.base.BaseView
import com.brarolia.ui.screens.foodNewOrder.views.foodLegendCallback

abstract class BaseFoodNewOrderPresenter(private val router: BraroliaRouter) :
    BasePresenter<BaseView>() {

    /**
     * Must be assigned before a legend click arrives, since handleClick reads it.
     */
    lateinit var type: BottomDialogType

    override fun onAttach() {
        attachToLifecycle(foodLegendCallback.subscribe {
            router.exitDialog()
            handleClick(it)
        })
    }

    abstract fun loadData()

    open fun handleClick(data: String) {
        getFoodLocationSelectCallback().onNext(Pair(type, data))
    }

}
