/*
 * Collects a delivery address. Each typed change is pushed into StoreCartAddressPresenter, and the
 * Next button is re-checked. The city can also arrive as a CitySelectEvent from the search. The
 * presenter fills the fields through setData. On Next it updates the address and then runs the
 * loyalty check. SearchEvent opens or closes the city search through EventUtils.
 */
package com.brarolia.ui.screens.storeCart

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.ui.screens.storeCart.callbacks.StoreCartAddressView
import com.brarolia.ui.screens.storeCart.models.events.CitySelectEvent
import com.brarolia.ui.screens.storeCart.models.events.SearchEvent
import com.brarolia.ui.screens.storeCart.presenters.StoreCartAddressPresenter
import com.brarolia.utils.EventUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Delivery address step; the city comes from the city search, the other fields are typed.
 */
@Layout(id = R.layout.cart_address_fragment, title = R.string.title_delivery)
class StoreCartAddressFragment : BaseCartFragment(), StoreCartAddressView {

    @Presenter
    @Inject
    lateinit var adressPresenterStore: StoreCartAddressPresenter

    /**
     * Finds a text view in the fragment's view; view!! throws if called while the fragment has no
     * view.
     */
    private fun text(id: Int) = view!!.findViewById<TextView>(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHint(ResUtils.getString(R.string.title_delivery))
        // Data is requested on every view creation, and Next is then checked against whatever the
        // fields hold at that moment.
        adressPresenterStore.getData()
        checkNext()
    }

    /**
     * Asks for the search to open under the "delivery_city" key.
     */
    fun openSearch() = EventUtils.send(SearchEvent(true, "delivery_city"))

    fun onCityInput(text: CharSequence, start: Int, before: Int, count: Int) {
        adressPresenterStore.setCity(text.toString())
        checkNext()
    }

    fun onStreetInput(text: CharSequence, start: Int, before: Int, count: Int) {
        adressPresenterStore.setStreet(text.toString())
        checkNext()
    }

    fun onHomeInput(text: CharSequence, start: Int, before: Int, count: Int) {
        adressPresenterStore.setHome(text.toString())
        checkNext()
    }

    /**
     * Apartment and comment are optional, so unlike the other inputs they do not re-check Next.
     */
    fun onApartmentInput(text: CharSequence, start: Int, before: Int, count: Int) =
            adressPresenterStore.setApartment(text.toString())

    fun onCommentInput(text: CharSequence, start: Int, before: Int, count: Int) =
            adressPresenterStore.setComment(text.toString())

    @Subscribe
    fun onCitySelectEvent(event: CitySelectEvent) {
        // Only a non-null model updates the presenter's location; the city field is rebound either
        // way.
        event.profileAddressModel?.let { adressPresenterStore.setLocation(it) }
        ViewUtils.bindTextView(event.profileAddressModel?.city, text(R.id.city_input))
        // Closes the search once a city is chosen.
        EventUtils.send(SearchEvent(false))
    }

    override fun setData(data: ProfileAddressModel) {
        ViewUtils.bindTextView(data.city, text(R.id.city_input))
        ViewUtils.bindTextView(data.street, text(R.id.street_input))
        ViewUtils.bindTextView(data.home, text(R.id.home_input))
        ViewUtils.bindTextView(data.apartment, text(R.id.apartment_input))
        ViewUtils.bindTextView(data.comment, text(R.id.comment_input))
    }

    override fun customAlert() {
    }

    override fun onNextClick(view: View) {
        adressPresenterStore.updateAddress()
        adressPresenterStore.checkLoyalty()
    }

    // City, street and house are required.
    private fun checkNext() = setNextEnabled(listOf(R.id.city_input, R.id.street_input, R.id.home_input)
            .all { text(it).text.isNotBlank() })

    companion object {
        // Builds a fragment with no arguments; its field values come from the presenter.
        fun newInstance() = StoreCartAddressFragment()
    }
}
