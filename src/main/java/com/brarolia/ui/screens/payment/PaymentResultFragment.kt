/*
 * Shows the outcome of a payment from the PaymentResult that newInstance stores. It supplies the
 * title, description and button text, and its factoryType selects the presenter. The button passes
 * the result's resultType to that presenter's handleAction.
 */
package com.brarolia.ui.screens.payment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.payment.models.PaymentResult
import com.brarolia.ui.screens.payment.presenters.BasePaymentResultPresenter
import com.brarolia.ui.screens.payment.presenters.PaymentResultPresenterFactory
import javax.inject.Inject

@Layout(id = R.layout.payment_result_fragment, title = R.string.screen_payment)
class PaymentResultFragment : BaseFragment() {

    @Inject
    lateinit var presenterFactory: PaymentResultPresenterFactory

    /**
     * This is re-read from the arguments on each use; a fragment built without newInstance fails
     * here.
     */
    private val result get() = arguments!!.getParcelable<PaymentResult>(RESULT)!!

    override fun getPresenter(): BasePresenter<*> = presenterFactory.getPaymentPresenter(result.factoryType)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.vTitle).text = result.title
        view.findViewById<TextView>(R.id.vDescription).text = result.description
        view.findViewById<TextView>(R.id.btnAction).apply {
            text = result.action
            // The cast needs the factory to return a BasePaymentResultPresenter for every
            // factoryType.
            setOnClickListener { (presenter as BasePaymentResultPresenter).handleAction(result.resultType) }
        }
    }

    companion object {
        private const val RESULT = "result"

        fun newInstance(result: PaymentResult) = PaymentResultFragment().apply {
            arguments = Bundle().apply { putParcelable(RESULT, result) }
        }
    }
}
