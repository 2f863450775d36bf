/*
 * Shows the sector's food menu through FoodMenuAdapter, driven by FoodMenuPresenter. The presenter
 * pushes the posts, per-dish amount changes and the local cart, which the adapter turns into shown
 * amounts. It also reports whether the cart action may appear and how many dishes are in the cart.
 * Both values are kept here, and the options menu is rebuilt from them. Tapping the action opens
 * the food cart activity.
 */
package com.brarolia.ui.screens.foodMenu

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.R
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.foodMenu.adapter.FoodMenuAdapter
import com.brarolia.ui.screens.foodMenu.presenters.FoodMenuPresenter
import com.brarolia.ui.screens.foodMenu.presenters.FoodMenuView
import com.brarolia.ui.screens.food.models.DishEntity
import com.brarolia.utils.extensions.setup
import javax.inject.Inject

/**
 * The sector's menu; the cart action shows how many dishes are chosen.
 */
class FoodMenuFragment : NewBaseFragment(), FoodMenuView {

    @Inject
    lateinit var presenter: FoodMenuPresenter

    @Inject
    lateinit var adapter: FoodMenuAdapter

    override val layoutId = R.layout.new_single_content_fragment
    override val title: String get() = getString(R.string.screen_food)
    override val postsAdapter: PostAdapter? get() = adapter
    override val progressView: ProgressBar? get() = view?.findViewById(R.id.vProgress)
    override val errorContainer: FrameLayout? get() = view?.findViewById(R.id.containerError)
    override val refreshView: SwipeRefreshLayout? get() = view?.findViewById(R.id.vRefresh)

    /**
     * Read only by onCreateOptionsMenu; each setter below rebuilds the menu through
     * invalidateOptionsMenu.
     */
    private var menuVisible = false
    private var cartAmount = 0

    override fun providePresenter(): BraroliaPresenter<*>? = presenter

    /**
     * The list and refresh are wired before the base onViewCreated so they are ready before the
     * base class can show posts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.vRecycler).adapter = adapter
        view.findViewById<SwipeRefreshLayout>(R.id.vRefresh).setup { presenter.update() }
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called for this fragment, and the cart
        // action could never appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // The cart screen may have changed the amounts.
        presenter.checkDishAmount()
        // Both checks run on every resume, the first one included.
        presenter.checkCartAmount()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The cart action is shown only once the presenter allows it and at least one dish is
        // counted; for example, cartAmount 0 leaves the menu empty.
        if (!menuVisible || cartAmount < 1) return
        inflater.inflate(R.menu.cart_menu, menu)
        // The title is the cart label, a space, then count_mask filled with the amount.
        menu.findItem(R.id.cart).title = "${getString(R.string.cart)} ${getString(R.string.count_mask, cartAmount)}"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the base handling; the cart item is consumed here.
        if (item.itemId != R.id.cart) return super.onOptionsItemSelected(item)
        presenter.router.navigateTo("food_cart_activity")
        return true
    }

    override fun showItemAdd(id: Long) {
        adapter.showItemAdd(id)
    }

    override fun showItemDelete(id: Long) {
        adapter.showItemDelete(id)
    }

    override fun setDishesAmount(localCart: HashMap<Long, DishEntity>) {
        adapter.updateAmounts(localCart)
    }

    override fun setCartAmount(amount: Int) {
        cartAmount = amount
        activity?.invalidateOptionsMenu()
    }

    override fun setMenuVisible(visible: Boolean) {
        menuVisible = visible
        activity?.invalidateOptionsMenu()
    }
}
