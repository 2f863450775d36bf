/*
 * Collects the contact email for the cart. Next starts disabled and is enabled only while the
 * input passes PatternUtils.validateEmail. Each text change is also stored in the presenter's
 * email, so handleNextClick, called after the keyboard is hidden, works with the latest input. The
 * presenter's getData can fill the field through onGetEmail.
 */
package com.brarolia.ui.screens.storeCart

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding.widget.RxTextView
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.storeCart.callbacks.CartContactInterface
import com.brarolia.ui.screens.storeCart.presenters.StoreCartContactPresenter
import com.brarolia.utils.PatternUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils

import kotlinx.android.synthetic.main.cart_contact_fragment.view.*

import javax.inject.Inject

@Layout(id = R.layout.cart_contact_fragment, title = R.string.screen_email)
class StoreCartContactFragment : BaseCartFragment(), CartContactInterface {

    @Presenter @Inject
    lateinit var contactPresenterStore: StoreCartContactPresenter

    override fun customAlert() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHint(ResUtils.getString(R.string.step_email))
        // Disabled before the text stream is attached, so an empty field cannot be submitted.
        setNextEnabled(false)

        contactPresenterStore.getData()

        RxTextView.textChanges(this.view.email_input)
                .filter { charSequence -> charSequence != null }
                .map { charSequence -> charSequence.toString() }
                .doOnNext { email -> setNextEnabled(PatternUtils.validateEmail(email)) }
                .subscribe { email -> contactPresenterStore.email = email }
    }

    override fun onNextClick(view: View) {
        super.onNextClick(view)

        // The keyboard is hidden before the presenter moves the flow on.
        ViewUtils.setKeyboardVisible(context, false)

        contactPresenterStore.handleNextClick()
    }

    override fun onGetEmail(email: String) {
        // Text placed in email_input goes through the textChanges stream like typed input, so it
        // is validated and stored too.
        ViewUtils.bindTextView(email, view.email_input)
    }

    companion object {
        const val KEY = "cart_contact_fragment"
    }
}
