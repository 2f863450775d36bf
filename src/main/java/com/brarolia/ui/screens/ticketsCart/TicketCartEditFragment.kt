/*
 * Shows the cart's posts in a list with a Next button. TicketCartEditPresenter drives the screen
 * through TicketCartEditInterface. On view creation the recycler gets the injected adapter and
 * decorator, Next is wired to the presenter, and the first load is requested. After that the
 * presenter fills the adapter through addPosts, removePost and onClearData, and sets whether Next
 * is shown and enabled.
 */
package com.brarolia.ui.screens.ticketsCart

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import butterknife.BindView
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.ticketsCart.adapters.TicketCartAdapter
import com.brarolia.ui.screens.ticketsCart.decorators.TicketCartDecorator
import com.brarolia.ui.screens.ticketsCart.interfaces.TicketCartEditInterface
import com.brarolia.ui.screens.ticketsCart.presenters.TicketCartEditPresenter
import com.brarolia.utils.extensions.visible
import javax.inject.Inject

@Layout(id = R.layout.ticket_cart_edit_fragment, title = R.string.screen_cart)
class TicketCartEditFragment : BaseFragment(), TicketCartEditInterface {

    @Inject
    @Presenter
    lateinit var editPresenter: TicketCartEditPresenter

    @Inject
    lateinit var adapter: TicketCartAdapter

    @BindView(R.id.vRecycler)
    lateinit var vRecycler: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vRecycler.adapter = adapter
        vRecycler.addItemDecoration(TicketCartDecorator())
        // The button is looked up by id rather than bound, and its click only forwards to the
        // presenter.
        view.findViewById<View>(R.id.btnNext).setOnClickListener { editPresenter.handleNextClick() }
        editPresenter.getApiData(false)
    }

    override fun setNextVisible(visible: Boolean) {
        // view is null once the fragment's view is gone, so a late presenter callback then changes
        // nothing.
        view?.findViewById<View>(R.id.btnNext)?.visible(visible)
    }

    override fun setNextEnabled(enabled: Boolean) {
        // Disabling keeps the button on screen, whereas setNextVisible hides it.
        view?.findViewById<View>(R.id.btnNext)?.isEnabled = enabled
    }

    override fun addPosts(posts: List<PostModel>) {
        adapter.add(posts)
    }

    override fun removePost(model: PostModel) {
        adapter.remove(model)
    }

    override fun onClearData() {
        adapter.clear()
    }
}
