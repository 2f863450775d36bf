/*
 * Runs a payment in a WebView with JavaScript on, loading the PaymentExtra's url. Each page start
 * is checked for the outcome, which goes to the presenter that the factory picks from extra.type.
 * newInstance stores the extra under the same key that extra reads back.
 */
package com.brarolia.ui.screens.payment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.payment.presenters.BasePaymentPresenter
import com.brarolia.ui.screens.payment.presenters.PaymentPresenterFactory
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import javax.inject.Inject

/**
 * The bank's payment form. The form ends on a page whose address holds "success" or "fail",
 * which decides the result screen.
 */
@Layout(id = R.layout.payment_fragment, title = R.string.screen_payment)
class PaymentFragment : BaseFragment() {

    @Inject
    lateinit var presenterFactory: PaymentPresenterFactory

    /**
     * This is read from the arguments on every access; a fragment created without newInstance
     * fails here.
     */
    private val extra get() = arguments!!.getParcelable<PaymentExtra>(EXTRA)!!

    override fun getPresenter(): BasePresenter<*> = presenterFactory.getPaymentPresenter(extra.type)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<WebView>(R.id.vWeb).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    val payment = presenter as BasePaymentPresenter
                    when {
                        // The checks run in order, so an address holding both words counts as
                        // success. Any other page start shows loading until onPageFinished clears
                        // it.
                        url.contains("success") -> payment.showPaymentSuccess(extra.orderId)
                        url.contains("fail") -> payment.showPaymentFailure()
                        else -> onLoading(true)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) = onLoading(false)
            }
            // Loading starts only after the client is set, so the first page start also passes
            // through the checks above.
            loadUrl(extra.url)
        }
    }

    companion object {
        private const val EXTRA = "extra_data"

        fun newInstance(extra: PaymentExtra) = PaymentFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA, extra) }
        }
    }
}
