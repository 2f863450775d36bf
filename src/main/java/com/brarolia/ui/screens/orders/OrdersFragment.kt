/*
 * Lists orders for one Type, which newInstance stores in the arguments. The injected factory picks
 * the presenter for that type in providePresenter, and later calls use that presenter.
 * Swipe-to-refresh and becoming visible trigger update; an OK activity result reloads the list.
 */
package com.brarolia.ui.screens.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.R
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.SingleThinDecorator
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.orders.adapters.OrdersAdapter
import com.brarolia.ui.screens.orders.presenters.OrdersPresenterFactory
import com.brarolia.utils.extensions.disableChangeAnimations
import com.brarolia.utils.extensions.enableToolbarScroll
import com.brarolia.utils.extensions.setup
import kotlinx.android.synthetic.main.new_single_content_fragment.*
import javax.inject.Inject

class OrdersFragment : NewBaseFragment(), RecyclerActionsMvpView {

    companion object {
        const val KEY = "orders_fragment"
        private const val TYPE = "type"

        /**
         * Use this to create the fragment, because the type getter reads its value from these
         * arguments.
         */
        fun newInstance(type: Type): OrdersFragment {
            val result = OrdersFragment()
            val args = Bundle()
            args.putSerializable(TYPE, type)
            result.arguments = args
            return result
        }
    }

    @Inject
    lateinit var adapter: OrdersAdapter

    @Inject
    lateinit var presenterFactory: OrdersPresenterFactory

    /**
     * The type is read from the arguments on every access. A fragment created without newInstance
     * would throw here.
     */
    private val type: Type
        get() {
            return arguments!!.getSerializable(TYPE) as Type
        }

    private lateinit var presenter: PresenterBase<RecyclerActionsMvpView>

    override val postsAdapter: PostAdapter? get() = adapter

    /**
     * Only STORE and TICKETS_PROFILE have a title. FOOD and TICKETS get an empty string and do not
     * set the activity title.
     */
    override val title get() = when (type) {
        OrdersFragment.Type.STORE -> getString(R.string.screen_orders)
        OrdersFragment.Type.TICKETS_PROFILE -> getString(R.string.screen_tickets_orders)
        else -> ""
    }

    override val accessActivityTitle get() = when (type) {
        OrdersFragment.Type.STORE, OrdersFragment.Type.TICKETS_PROFILE -> true
        else -> false
    }

    override val layoutId get() = R.layout.new_single_content_fragment

    override val progressView: ProgressBar? get() = vProgress

    override val errorContainer: FrameLayout? get() = containerError

    override val refreshView: SwipeRefreshLayout? get() = vRefresh

    override fun providePresenter(): BraroliaPresenter<*>? {
        val presenter = presenterFactory.getOrderPresenter(type)
        // The presenter is kept so refresh, visibility and activity-result handlers can reach it.
        this.presenter = presenter
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // STORE and TICKETS_PROFILE need no change. FOOD and TICKETS get padding for the tab bar.
        when (type) {
            OrdersFragment.Type.STORE,
            OrdersFragment.Type.TICKETS_PROFILE -> {
            }
            else -> setPaddingForTabs()
        }

        vRecycler.disableChangeAnimations()
        vRecycler.enableToolbarScroll()
        vRecycler.adapter = adapter
        vRecycler.addItemDecoration(SingleThinDecorator())

        // A swipe asks the presenter to update. The lambda runs only on swipe, after
        // providePresenter has set the presenter.
        vRefresh.setup { presenter.update() }
    }

    override fun postsReplace(posts: List<PostModel>): Unit? {
        // Turns swipe-to-refresh back on whenever a new list arrives, then lets the interface's
        // default handle the posts.
        refreshView?.isEnabled = true
        return super<RecyclerActionsMvpView>.postsReplace(posts)
    }

    /**
     * setUserVisibleHint can be called before providePresenter; the update is then skipped until
     * the presenter exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && this::presenter.isInitialized) presenter.update()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when the result is RESULT_OK and the request code matches 658.
        if (resultCode == Activity.RESULT_OK && requestCode == 658)
            presenter.load()
    }

    enum class Type {
        FOOD, TICKETS, TICKETS_PROFILE, STORE
    }

}
