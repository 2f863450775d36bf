/*
 * Shows the stadium scheme in a web view, together with a legend list and a cart menu item, driven
 * by TicketStadiumPresenter through TicketStadiumView. The presenter supplies the available
 * sectors and a schema id. The fragment stores the sectors on the scheme view and loads that
 * schema's HTML from the app's assets. The scheme view gets its dependencies from Toothpick before
 * super.onViewCreated runs, and the legend list uses the injected LegendAdapter as postsAdapter.
 */
package com.brarolia.ui.screens.ticketsStadium

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.BraroliaApp
import com.brarolia.R
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.ticketsStadium.adapters.LegendAdapter
import com.brarolia.ui.screens.ticketsStadium.callbacks.TicketStadiumView
import com.brarolia.ui.screens.ticketsStadium.decorators.LegendDecorator
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.ui.screens.ticketsStadium.presenters.TicketStadiumPresenter
import com.brarolia.ui.screens.ticketsStadium.views.StadiumWebView
import com.brarolia.utils.extensions.visible
import javax.inject.Inject
import toothpick.Toothpick

class TicketStadiumFragment : NewBaseFragment(), TicketStadiumView {

    @Inject
    lateinit var adapter: LegendAdapter

    @Inject
    lateinit var presenter: TicketStadiumPresenter

    override val layoutId = R.layout.ticket_stadium_fragment
    override val title: String get() = getString(R.string.screen_tickets)
    override val postsAdapter: PostAdapter? get() = adapter
    override val progressView: ProgressBar? get() = view?.findViewById(R.id.vProgress)
    override val errorContainer: FrameLayout? get() = view?.findViewById(R.id.containerError)
    /**
     * A null refreshView means this screen has no pull-to-refresh.
     */
    override val refreshView: SwipeRefreshLayout? get() = null

    /**
     * The view is looked up on each access. view!! throws if the view is gone.
     */
    private val stadium get() = view!!.findViewById<StadiumWebView>(R.id.vStadium)

    override fun providePresenter(): BraroliaPresenter<*>? = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scheme view reports loaded sectors through its own injected interactor.
        Toothpick.inject(view.findViewById<StadiumWebView>(R.id.vStadium), Toothpick.openScopes(BraroliaApp.getAppContext(), "FragmentScope"))
        // The legend recycler is wired before super.onViewCreated, so it is ready when the base
        // class runs.
        view.findViewById<RecyclerView>(R.id.vRecycler).apply {
            adapter = this@TicketStadiumFragment.adapter
            addItemDecoration(LegendDecorator())
        }
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the default handling; only the cart item reaches the presenter.
        if (item.itemId != R.id.cart) return super.onOptionsItemSelected(item)
        presenter.handleCartSelect()
        return true
    }

    override fun setAvailableSectors(sectors: List<Sector>, schemaId: Long) {
        // The sectors are set before loadUrl, so they are already on the view when the page starts
        // loading. For example, schema 7 loads stadium/7.html from the assets.
        stadium.availableSectors = sectors
        stadium.loadUrl("file:///android_asset/stadium/$schemaId.html")
    }

    override fun setLegendVisible(visible: Boolean) {
        // The safe calls make this do nothing once the view is gone.
        view?.findViewById<View>(R.id.vRecycler)?.visible(visible)
    }
}
