package com.brarolia.ui.screens.foodCart

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.R
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.foodCart.adapters.FoodCartAdapter
import com.brarolia.ui.screens.foodCart.presenters.FoodCartPresenter
import com.brarolia.ui.screens.foodCart.presenters.FoodCartView
import com.brarolia.ui.screens.foodCart.views.DishEditablePostModel
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel
import com.brarolia.utils.extensions.setup
import javax.inject.Inject

/**
 * The food order being made: dishes with their amounts and the footer that creates the order.
 */
class FoodCartFragment : NewBaseFragment(), FoodCartView {

    @Inject
    lateinit var adapter: FoodCartAdapter

    @Inject
    lateinit var presenter: FoodCartPresenter

    override val layoutId = R.layout.new_single_content_fragment
    override val title: String get() = getString(R.string.screen_cart)
    override val postsAdapter: PostAdapter? get() = adapter
    override val progressView: ProgressBar? get() = view?.findViewById(R.id.vProgress)
    override val errorContainer: FrameLayout? get() = view?.findViewById(R.id.containerError)
    override val refreshView: SwipeRefreshLayout? get() = view?.findViewById(R.id.vRefresh)

    override fun providePresenter(): BraroliaPresenter<*>? = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.vRecycler).adapter = adapter
        view.findViewById<SwipeRefreshLayout>(R.id.vRefresh).setup { presenter.update() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setProcessing(processing: Boolean) = changeFoot { it.processing = processing }

    override fun setTotalPrice(price: String) = changeFoot { it.price = price }

    override fun showItemAdd(id: Long) = changeDish(id, 1)

    override fun showItemDelete(id: Long) = changeDish(id, -1)

    private fun changeFoot(change: (CartFootPostModel) -> Unit) =
            adapter.postModels.filterIsInstance<CartFootPostModel>().forEach {
                change(it)
                adapter.change(it)
            }

    // A dish whose amount reaches zero leaves the cart.
    private fun changeDish(id: Long, delta: Int) =
            adapter.postModels.filterIsInstance<DishEditablePostModel>().filter { it.id == id }.forEach {
                it.amount += delta
                if (it.amount < 1) adapter.remove(it) else adapter.change(it)
            }
}
