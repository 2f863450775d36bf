/*
 * Lets the user choose cash to the courier or online card payment for the store cart, with card
 * set as the starting type. The selected type goes to the presenter as "CASH" or "CARD". When the
 * presenter's checkCustomDesign holds, a prepayment alert is raised when the screen opens and
 * again whenever Next is pressed with cash selected.
 */
package com.brarolia.ui.screens.storeCart

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import butterknife.OnCheckedChanged
import com.brarolia.R
import com.brarolia.ui.customViews.CustomAlert
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.storeCart.presenters.StoreCartPaymentMethodPresenter
import com.brarolia.utils.ResUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.cart_payment_method_fragment.*

@Layout(id = R.layout.cart_payment_method_fragment, title = R.string.screen_store_payment_method)
class StoreCartPaymentMethodFragment : BaseCartFragment() {

    companion object {
        const val KEY = "store_cart_payment_method_fragment"
        fun newInstance() = StoreCartPaymentMethodFragment()
    }

    @Presenter
    @Inject
    lateinit var paymentPresenterStore: StoreCartPaymentMethodPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Card is the starting payment type before the user touches either radio button.
        paymentPresenterStore.setPaymentType("CARD")
        if (paymentPresenterStore.checkCustomDesign()) paymentPresenterStore.createAlert()
    }

    override fun onNextClick(view: View) {
        // The inner if has no else. With cash selected and checkCustomDesign true, the alert
        // replaces navigation; otherwise control falls through to the presenter.
        if (cash_to_courier.isChecked)
            if (paymentPresenterStore.checkCustomDesign()) {
                paymentPresenterStore.createAlert()
                return
            }
        paymentPresenterStore.onNextClick()
    }

    @OnCheckedChanged(R.id.cash_to_courier, R.id.credit_card_online)
    fun onRadioButtonCheckChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Switching options fires the handler twice, once unchecking the old button and once
        // checking the new one. Ignoring the unchecked call keeps it from overwriting the new
        // type.
        if (!checked) return
        when (compoundButton.id) {
            R.id.cash_to_courier -> paymentPresenterStore.setPaymentType("CASH")
            R.id.credit_card_online -> paymentPresenterStore.setPaymentType("CARD")
        }
    }

    // Builds a single-button alert using the prepayment text and an OK label.
    override fun customAlert() {
        CustomAlert.Builder()
                .setText(ResUtils.getString(R.string.alert_prepayment))
                .setHasPositiveButton(true)
                .setPositiveText(ResUtils.getString(R.string.OK))
                .build(context)
                .show()
    }
}
