/*
 * Drives the cart quantity step. Once the view exists it asks the presenter for data, and the
 * presenter reports back through updateProductCount and updateProductRemain. A Next click goes to
 * the presenter's initialCheck only when isAuth is true; otherwise a dialog offers a login screen
 * opened through the router with a request for a result. When that login returns RESULT_OK with
 * the same request code, the presenter is told through setNeedLogin and initialCheck runs again,
 * so the user goes on without pressing Next a second time.
 */
package com.brarolia.ui.screens.storeCart

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import com.brarolia.R
import com.brarolia.ui.customViews.CustomAlert
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.screens.storeCart.adapters.CartAmountAdapter
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM
import com.brarolia.ui.screens.storeCart.models.OrderProductModel
import com.brarolia.ui.screens.storeCart.presenters.StoreCartAmountPresenter
import com.brarolia.ui.screens.storeCart.presenters.StoreCartAmountView
import com.brarolia.utils.ViewUtils
import com.brarolia.BraroliaApp
import com.brarolia.ui.navigation.cicerone.BraroliaRouter

import kotlinx.android.synthetic.main.cart_amount_fragment.view.*

import javax.inject.Inject

@Layout(id = R.layout.cart_amount_fragment, title = R.string.cart)
class StoreCartAmountFragment : BaseCartFragment(), StoreCartAmountView {
    /**
     * Injected and tagged with RecyclerAdapter; being lateinit, reading it before injection
     * throws.
     */
    @RecyclerAdapter @Inject lateinit var adapter: CartAmountAdapter

    @Presenter @Inject lateinit var amountPresenterStore: StoreCartAmountPresenter

    override fun declareRecycler(): RecyclerView = view.posts_recycler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the base setup is done before the presenter starts
        // calling back.
        amountPresenterStore.getData()
    }

    override fun onNextClick(view: View) {
        super.onNextClick(view)

        if (amountPresenterStore.isAuth) {
            amountPresenterStore.initialCheck()

        } else {
            // Cancel only dismisses the dialog; OK opens the login screen, whose result comes back
            // to onActivityResult below.
            CustomAlert.Builder()
                    .setTitle(getString(R.string.warning))
                    .setText(getString(R.string.store_registration_required))
                    .setCancelOntouchOutside(true)
                    .setHasNegativeButton(true)
                    .setHasPositiveButton(true)
                    .setPositiveText(getString(R.string.OK))
                    .setNegativeText(getString(R.string.cancel))
                    .setPositiveClickListener(DialogInterface.OnClickListener { _, _ ->
                        // 658 is the request code answered in onActivityResult after login
                        BraroliaApp.getAppScope().getInstance(BraroliaRouter::class.java).navigateWithResult("login", 658)
                    })
                    .setNegativeClickListener(DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() })
                    .build(context)
                    .show()
        }
    }

    override fun customAlert() {

    }

    override fun updateProductCount(product: OrderProductModel, increment: Boolean) {
        // The base class handles the count change; increment gives the direction.
        onProductCountChanged(product, increment)
    }

    override fun updateProductRemain(product: OrderProductModel, hasRemain: Boolean) {
        // Only a product reported with no remaining stock is removed; a null adapter makes this do
        // nothing.
        if (!hasRemain && recyclerAdapter != null) {
            // An explicit iterator lets entries be removed while walking the list. Every entry is
            // cast to CartAmountItemPM, every entry whose primaryKey matches is dropped, and the
            // whole list is refreshed after each removal.
            val iterator = recyclerAdapter.postModels.iterator()
            while (iterator.hasNext()) {
                if (ViewUtils.equalsString(product.primaryKey, (iterator.next() as CartAmountItemPM).productModel.primaryKey)) {
                    iterator.remove()
                    recyclerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks must pass: a cancelled login or any other request code leaves the cart step
        // as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 658) {
            amountPresenterStore.setNeedLogin()
            amountPresenterStore.initialCheck()
        }
    }

    companion object {
        const val KEY = "store_cart_amount_fragment"

        /**
         * Takes no arguments; its dependencies arrive by injection.
         */
        fun newInstance(): StoreCartAmountFragment = StoreCartAmountFragment()
    }
}
