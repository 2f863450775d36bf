/*
 * Shows one food order's details through FoodOrderDetailAdapter, with the list decorated by
 * FoodOrderDetailDecorator. The order id travels in the arguments under "extra_data". newInstance
 * puts it there, and providePresenter copies it into FoodOrderDetailPresenter each time the base
 * class asks for the presenter. Pull to refresh asks the presenter to update.
 */
package com.brarolia.ui.screens.foodOrderDetail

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
import com.brarolia.ui.screens.foodOrderDetail.adapters.FoodOrderDetailAdapter
import com.brarolia.ui.screens.foodOrderDetail.decorators.FoodOrderDetailDecorator
import com.brarolia.ui.screens.foodOrderDetail.presenters.FoodOrderDetailPresenter
import com.brarolia.ui.screens.foodOrderDetail.presenters.FoodOrderDetailView
import com.brarolia.utils.extensions.setup
import javax.inject.Inject

class FoodOrderDetailFragment : NewBaseFragment(), FoodOrderDetailView {

    @Inject
    lateinit var presenter: FoodOrderDetailPresenter

    @Inject
    lateinit var adapter: FoodOrderDetailAdapter

    override val layoutId = R.layout.new_single_content_fragment
    override val title: String get() = getString(R.string.title_order)
    override val postsAdapter: PostAdapter? get() = adapter
    override val progressView: ProgressBar? get() = view?.findViewById(R.id.vProgress)
    override val errorContainer: FrameLayout? get() = view?.findViewById(R.id.containerError)
    override val refreshView: SwipeRefreshLayout? get() = view?.findViewById(R.id.vRefresh)

    override fun providePresenter(): BraroliaPresenter<*>? {
        // Set here so the id is on the presenter whenever the base class obtains it. Arguments
        // without the key give 0; missing arguments fail the null assertion.
        presenter.orderId = arguments!!.getLong("extra_data")
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.vRecycler).apply {
            adapter = this@FoodOrderDetailFragment.adapter
            // Added once per created view, so each new list gets exactly one decorator.
            addItemDecoration(FoodOrderDetailDecorator())
        }
        // Wired before the base onViewCreated, so the list and refresh are ready before the base
        // class can show posts.
        view.findViewById<SwipeRefreshLayout>(R.id.vRefresh).setup { presenter.update() }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * Puts the order id where providePresenter reads it.
         */
        fun newInstance(orderId: Long) = FoodOrderDetailFragment().apply {
            arguments = Bundle().apply { putLong("extra_data", orderId) }
        }
    }
}
