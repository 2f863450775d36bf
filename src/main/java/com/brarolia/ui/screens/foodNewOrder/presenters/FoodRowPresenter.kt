package com.brarolia.ui.screens.foodNewOrder.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.food.interactor.FoodInteractor
import com.brarolia.ui.screens.food.mappers.FoodMapper
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Presenter это некое связующее звено между Моделью данных (model) и Отображением (view).
 * Логика приложения пишется в презентере, он получает информацию из модели и отображает ее во вью,
 * а также пересылает действия пользователя в модель.
 * Презентер не имеет прямых ссылок на View, передача данных и взаимодействие происходит по интерфейсу
 */

class FoodRowPresenter @Inject constructor(
    private val interactor: FoodInteractor,
    val res: ResRepo,
    private val mapper: FoodMapper,
    router: BraroliaRouter
) : BaseFoodNewOrderPresenter(router) {

    /**
     * Left empty because loading happens in loadData.
     */
    override fun getData() {}

    override fun loadData() {
        // Rows come from the currently selected sector's data, so the sector must be set first.
        interactor.getSectorData()
            .map(mapper::mapToRowPosts)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.setLoading(true) }
            .doOnEach { view?.setLoading(false) }
            .doOnSuccess {
                // Throwing here turns an empty list into the error path instead of an empty
                // screen.
                if (it.isEmpty()) throw NoDataException()
            }
            .subscribe({
                view?.postsAdd(it)
            }, {
                // An empty result shows a plain message; any other error offers a retry that
                // reruns loadData.
                if (it is NoDataException) view?.setError(res.getString(R.string.food_sector_empty))
                else view?.setError(
                    res.getString(R.string.error_try_again),
                    0,
                    res.getString(R.string.repeat)
                ) { loadData() }
            })
            .attachToLifecycle()
    }

    override fun handleClick(data: String) {
        // The row is stored before the base class handles the click.
        interactor.setRow(data)
        super.handleClick(data)
    }

    /**
     * Left empty because rows are not fetched through this path.
     */
    override fun getApiData(update: Boolean) {}
}
