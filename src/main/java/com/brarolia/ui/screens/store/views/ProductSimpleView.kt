/*
 * Shows one cart line item. setModel reads a CartAmountItemPM and fills in the image, title,
 * params and price from its product. It then shows either the +/- amount controls or a plain
 * quantity label. The add and remove buttons publish a (Boolean, product) pair to the shared
 * productAmountCallback subject, then change a local count and redraw the controls through
 * bindAmountActions. setModel must run before any tap, because every click handler dereferences
 * productSelect with !!.
 */
package com.brarolia.ui.screens.store.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.ui.BaseContentView
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM
import com.brarolia.ui.screens.storeCart.models.OrderProductModel
import com.brarolia.ui.screens.store_product.models.ProductModel
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.network.NetworkUtils

import kotlin.jvm.JvmOverloads

import kotlinx.android.synthetic.main.cart_item.view.*

@Layout(id = R.layout.cart_item)
class ProductSimpleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseContentView(context, attrs, defStyleAttr) {

    // Bound by setModel; bindAmountActions dereferences it with !!, so it must not run before a
    // valid model is set.
    private var postModel : CartAmountItemPM? = null
    private var productSelect : OrderProductModel? = null
    // Local count that button taps change directly, without reading the model again.
    private var currentAmount = 0
    // Stock limit for the add button; only refreshed when the amount is editable, otherwise it
    // keeps its old value, 0 at first.
    private var remain = 0

    init {
        parent_container.setOnClickListener {
            // Passes only the product id to the "product_activity" route.
            BraroliaApp.getAppScope().getInstance(BraroliaRouter::class.java).navigateTo("product_activity", ProductModel(productSelect!!.id))
        }
        item_amount_add.setOnClickListener {
            // The event is published before the local count changes, so subscribers see the tap,
            // not the new total.
            productAmountCallback.onNext(Pair(true, productSelect!!))
            currentAmount++
            bindAmountActions()
        }
        item_amount_remove.setOnClickListener {
            productAmountCallback.onNext(Pair(false, productSelect!!))
            // The remove event is sent even at 0, but the local count stops at 0; for example 1
            // becomes 0, and 0 stays 0.
            if (currentAmount >= 1) currentAmount--
            bindAmountActions()
        }
    }

    override fun setModel(contentObject: Any) {
        // An unsuitable object or a null product returns early and leaves the previously bound
        // views unchanged.
        if (!isCorrectModel(contentObject)) return
        postModel = contentObject as? CartAmountItemPM ?: return
        productSelect = postModel?.productModel
        if (productSelect == null) return

        if (productSelect!!.imageUrl != null) {
            item_image.visibility = View.VISIBLE
            item_image_placeholder.visibility = View.INVISIBLE
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(productSelect!!.imageUrl!!, "540_360_max"), item_image)

        } else {
            item_image.visibility = View.INVISIBLE
            item_image_placeholder.visibility = View.VISIBLE
        }

        // A null or empty title hides the name, but INVISIBLE keeps its space in the layout.
        if (productSelect!!.title != null && productSelect!!.title!!.isNotEmpty()) {
            item_name.visibility = View.VISIBLE
            ViewUtils.bindTextView(productSelect!!.title!!, item_name)
        } else item_name.visibility = View.INVISIBLE

        if (productSelect!!.params != null) {
            item_select_param.visibility = View.VISIBLE
            ViewUtils.bindTextView(productSelect!!.params!!, item_select_param)
        } else {
            item_select_param.visibility = View.INVISIBLE
        }
        if (productSelect!!.priceString != null && productSelect!!.priceString!!.isNotEmpty()) {
            item_price.visibility = View.VISIBLE
            ViewUtils.bindTextView(productSelect!!.priceString!!, item_price)
        } else item_price.visibility = View.INVISIBLE

        // One flag switches between the editable controls and the read-only item_alt_amount label.
        val showAmountActions = postModel!!.isCanChangeAmount
        item_amount_add.visibility = if (showAmountActions) VISIBLE else GONE
        item_amount_remove.visibility = if (showAmountActions) VISIBLE else GONE
        item_amount_value.visibility = if (showAmountActions) VISIBLE else GONE
        item_alt_amount.visibility = if (showAmountActions) GONE else VISIBLE
        item_bottom_divider.visibility = if (postModel!!.isHasDivider) VISIBLE else GONE
        // The loyalty block appears only for loyalty members whose amount is editable.
        loyalty_container.visibility = if (productSelect!!.isLoyaltyMember && showAmountActions) VISIBLE else GONE

        // When the amount is editable, a null remain throws here.
        if (postModel!!.isCanChangeAmount) remain = productSelect!!.remain!!
        currentAmount = productSelect!!.count
        bindAmountActions()
    }

    private fun bindAmountActions() {
        // Above 1 the remove button decrements; at 1 or below it shows the delete icon, so a count
        // of 1 shows delete.
        if (currentAmount > 1) {
            ImageUtils.loadRes(R.drawable.ic_remove_circle_outline_white_24dp, item_amount_remove)
            ViewUtils.setColorFilter(item_amount_remove, primaryColor)
        } else {
            ImageUtils.loadRes(R.drawable.ic_delete_white_24dp, item_amount_remove)
            ViewUtils.setColorFilter(item_amount_remove, ResUtils.getColor(R.color.icon_color))
        }
        // Adding is only possible while the stock remainder is not reached
        if (postModel!!.isCanChangeAmount) item_amount_add.visibility = if (currentAmount < remain) VISIBLE else INVISIBLE

        // The same number feeds the counter and the formatted quantity label.
        val amountText = currentAmount.toString()
        ViewUtils.bindTextView(amountText, item_amount_value)
        ViewUtils.bindTextView(ResUtils.getString(R.string.cart_products_quantity, amountText), item_alt_amount)
    }

    override fun isCorrectModel(contentObject: Any): Boolean = contentObject is CartAmountItemPM
}
