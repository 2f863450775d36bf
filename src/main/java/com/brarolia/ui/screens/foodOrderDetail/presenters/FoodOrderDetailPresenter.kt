/*
 * Loads one food order's details through the interactor, maps them into list posts and hands them
 * to the view. When the disclaimer is tapped, it opens the sector description page. The sector id
 * for that page is only known after a successful load, so the tap handler uses whatever value the
 * last load stored.
 */
package com.brarolia.ui.screens.foodOrderDetail.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.food.interactor.FoodInteractor
import com.brarolia.ui.screens.food.mappers.FoodMapper
import com.brarolia.ui.screens.foodOrderDetail.views.foodOrderDetailDisclaimerCallback
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.news.models.LoadMaterialModel
import com.brarolia.utils.extensions.errorMessage

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

class FoodOrderDetailPresenter @Inject constructor(private val interactor: FoodInteractor, private val mapper: FoodMapper, private val router: BraroliaRouter, private val res: ResRepo) : PresenterBase<FoodOrderDetailView>() {

    /**
     * Must be set before the first attach, because that attach starts the load that reads it.
     */
    var orderId: Long = 0
    private var sectorId: Long = 0

    override fun onAttach() {
        super.onAttach()
        // Subscribed on every attach and passed to attachToLifecycle; until a load succeeds,
        // sectorId is still 0.
        attachToLifecycle(foodOrderDetailDisclaimerCallback.subscribe({
            val model = MaterialModel()
            model.isSectorDescription = true
            model.loadModel = LoadMaterialModel(sectorId.toString(), "FoodSector", "default.json")
            router.navigateTo( "material_activity", model)
        }))
    }

    override fun onFirstAttach() {
        super.onFirstAttach()
        load()
    }

    override fun data(update: Boolean) {
        super.data(update)
        interactor.getOrderDetails(orderId)
                .map {
                    // Stored here so the disclaimer tap can use it; a null sector id becomes 0.
                    sectorId = it.sectorId ?: 0
                    mapper.mapToOrderDetailPosts(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(showViewLoad(update, view))
                .subscribe({ view?.postsReplace(it) }, { e ->
                    view?.let {
                        // A refresh only shows a system message, while a failed first load shows
                        // an error placeholder whose retry action calls load() again.
                        if (update) {
                            router.showSystemMessage(res.getString(R.string.request_error))
                        } else {
                            it.setError(e.errorMessage(), R.drawable.placeholder_no_connect, res.getString(R.string.repeat), {load()})
                        }
                    }
                })
    }
}
