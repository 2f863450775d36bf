/*
 * Screen for a new food order that shows its content in a RecyclerView backed by the injected
 * FoodNewOrderAdapter. Once the view is built, it configures the list and then asks the presenter
 * for data. The FoodNewOrderView methods pass the chosen tribune, sector, row and seat straight to
 * the adapter without changes.
 */
package com.brarolia.ui.screens.foodNewOrder

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.foodNewOrder.adapters.FoodNewOrderAdapter
import com.brarolia.ui.screens.foodNewOrder.presenters.FoodNewOrderPresenter
import com.brarolia.ui.screens.foodNewOrder.presenters.FoodNewOrderView
import com.brarolia.ui.screens.ticketsCart.decorators.TicketCartDecorator
import com.brarolia.utils.extensions.disableAddAnimations
import com.brarolia.utils.extensions.disableChangeAnimations
import com.brarolia.utils.extensions.enableToolbarScroll

import javax.inject.Inject

@Layout(title = R.string.screen_food_new_order, id = R.layout.simple_content_fragment, canChangeActivityTitle = false)
class FoodNewOrderFragment : BaseFragment(), FoodNewOrderView {

    @Presenter
    @Inject
    lateinit var foodPresenter: FoodNewOrderPresenter

    @Inject
    lateinit var adapter: FoodNewOrderAdapter

    override fun providePostsAdapter(): FoodNewOrderAdapter {
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableSwipeOffsetTabs()
        setUpdatable(false)

        // getView is non-null here because onViewCreated runs after the view exists; the adapter,
        // scroll behaviour, decoration and disabled add and change animations are all in place
        // before getData is called.
        getView()!!.findViewById<RecyclerView>(R.id.vRecycler).apply {
            adapter = this@FoodNewOrderFragment.adapter
            enableToolbarScroll()

            addItemDecoration(TicketCartDecorator())
            disableChangeAnimations()
            disableAddAnimations()
        }

        foodPresenter.getData()
    }


    override fun setSelectedTribune(tribune: String) {
        adapter.setSelectedTribune(tribune)
    }

    override fun setSelectedSector(sector: String) {
        adapter.setSelectedSector(sector)
    }

    override fun setSelectedRow(row: String) {
        adapter.setSelectedRow(row)
    }

    override fun setSelectedSeat(seat: String) {
        adapter.setSelectedSeat(seat)
    }

    /**
     * Scrolls to the last adapter position, for example index 4 when the adapter holds 5 items.
     */
    override fun setFocusToLast() {
        view!!.findViewById<RecyclerView>(R.id.vRecycler).scrollToPosition(adapter.itemCount - 1)
    }
}
