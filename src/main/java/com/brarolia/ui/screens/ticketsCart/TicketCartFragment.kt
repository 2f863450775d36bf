/*
 * Hosts the ticket cart list for either stage of Type, relying on NewBaseFragment for loading,
 * error and refresh handling. newInstance stores the Type in the arguments, and providePresenter
 * reads it back into TicketsCartPresenter before returning the presenter. The injected
 * TicketCartAdapter serves both as the recycler's adapter and as postsAdapter. Pull-to-refresh
 * calls presenter.update().
 */
package com.brarolia.ui.screens.ticketsCart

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
import com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter
import com.brarolia.ui.screens.ticketsCart.decorators.TicketCartDecorator
import com.brarolia.ui.screens.ticketsCart.interfaces.TicketsCartView
import com.brarolia.ui.screens.ticketsCart.presenters.TicketsCartPresenter
import com.brarolia.utils.extensions.setup
import javax.inject.Inject

class TicketCartFragment : NewBaseFragment(), TicketsCartView {

    /** INITIAL: the cart before the bonus step; FINISH: after it, the footer buys. */
    enum class Type { INITIAL, FINISH }

    @Inject
    lateinit var presenter: TicketsCartPresenter

    @Inject
    lateinit var adapter: TicketCartAdapter

    override val layoutId = R.layout.new_single_content_fragment
    override val title: String get() = getString(R.string.screen_cart)
    override val postsAdapter: PostAdapter? get() = adapter
    override val progressView: ProgressBar? get() = view?.findViewById(R.id.vProgress)
    override val errorContainer: FrameLayout? get() = view?.findViewById(R.id.containerError)
    /**
     * Views are looked up on each access, so all three are null while the fragment has no view.
     */
    override val refreshView: SwipeRefreshLayout? get() = view?.findViewById(R.id.vRefresh)

    override fun providePresenter(): BraroliaPresenter<*>? {
        // The type must be set before the presenter is handed over. arguments!! throws if the
        // fragment was made without newInstance.
        presenter.type = arguments!!.getSerializable(TYPE) as Type
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The recycler and the refresh listener are wired before super.onViewCreated, so they are
        // ready by the time the base class's onViewCreated runs.
        view.findViewById<RecyclerView>(R.id.vRecycler).apply {
            adapter = this@TicketCartFragment.adapter
            addItemDecoration(TicketCartDecorator())
        }
        view.findViewById<SwipeRefreshLayout>(R.id.vRefresh).setup { presenter.update() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The processing flag is forwarded to the adapter rather than shown by a view of this
     * fragment.
     */
    override fun setProcessing(processing: Boolean) = adapter.setProcessing(processing)

    companion object {
        private const val TYPE = "type"

        // The Type lives in the arguments Bundle as a Serializable enum, so it survives
        // re-creation of the fragment.
        fun newInstance(type: Type) = TicketCartFragment().apply {
            arguments = Bundle().apply { putSerializable(TYPE, type) }
        }
    }
}
