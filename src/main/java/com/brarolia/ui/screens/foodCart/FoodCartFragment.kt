/*
 * Shows the food cart through FoodCartAdapter and applies the changes FoodCartPresenter reports.
 * Each full post list from the presenter is scanned for the footer model. The footer is kept so
 * that later price updates change just that row instead of replacing the list. Amount and
 * processing changes go straight to the adapter, and pull to refresh asks the presenter to update.
 */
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
import com.brarolia.ui.postAdapter.PostModel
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
        // Wired before the base onViewCreated runs, so the adapter is on the list and refresh is
        // set before the base class can show posts.
        view.findViewById<RecyclerView>(R.id.vRecycler).adapter = adapter
        view.findViewById<SwipeRefreshLayout>(R.id.vRefresh).setup { presenter.update() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The footer model in the list now shown, or null if the last list had none.
     */
    private var foot: CartFootPostModel? = null

    override fun postsReplace(posts: List<PostModel>): Unit? {
        // Takes the first footer found; a list without one clears it, so setTotalPrice then does
        // nothing.
        foot = posts.filterIsInstance<CartFootPostModel>().firstOrNull()
        return super<FoodCartView>.postsReplace(posts)
    }

    override fun setProcessing(processing: Boolean) = adapter.setProcessing(processing)

    override fun setTotalPrice(price: String) {
        foot?.let {
            // Changes the shown footer model in place and has the adapter redraw only that row, so
            // the dish rows stay as they are.
            it.price = price
            adapter.change(it)
        }
    }

    override fun showItemAdd(id: Long) = adapter.showItemAdd(id)

    override fun showItemDelete(id: Long) = adapter.showItemDelete(id)
}
