/*
 * A view holder that shows one store product with its title, prices, vendor code, loyalty badge,
 * expandable description, color and size pickers and a buy button. bindToModel takes the base
 * product, binds its data and builds a color picker from the base color plus every related
 * product's color. bindProductUniqueData fills the views from currentProduct, which starts as the
 * base product and is swapped for a related product when a different color is picked. Picker
 * callbacks update currentColor or currentSize and rebind. The buy button builds an order from the
 * current ID, size, color and product, adds it to the cart and disables itself for one second.
 */
package com.brarolia.ui.screens.store_product.views

import android.graphics.Paint
import android.support.v7.widget.AppCompatButton
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import at.blogc.android.views.ExpandableTextView

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.customViews.CustomAlert
import com.brarolia.ui.screens.BaseSubscriber
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor
import com.brarolia.ui.screens.storeCart.models.events.CartUpdateEvent
import com.brarolia.ui.screens.store.models.events.ProductChangeEvent
import com.brarolia.ui.screens.store_category_filters.callbacks.ProductParamsCallback
import com.brarolia.ui.screens.store_category_filters.models.ProductColor
import com.brarolia.ui.screens.store_product.factories.ProductFactory
import com.brarolia.ui.screens.store_product.models.ProductModel
import com.brarolia.ui.screens.store_product.models.ProductPM
import com.brarolia.ui.screens.store_product.models.ProductRelatedModel
import com.brarolia.ui.screens.store_product.models.ProductSize
import com.brarolia.utils.EventUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ProductInfoVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.store_product_info), ProductParamsCallback {

    /**
     * models
     */
    private var productModel: ProductModel? = null
    /**
     * Variants of the base product; their colors join the picker, and onColorSelected searches
     * them for the product matching a picked color.
     */
    private var relatedProducts: ArrayList<ProductRelatedModel>? = null

    /**
     * Copied from currentProduct.id on every bind, so it always names the variant on screen when
     * an order is built.
     */
    internal var currentID: Long? = null

    /**
     * colors and sizes
     */
    internal var currentSize: ProductSize? = null
    /**
     * The variant whose data is displayed: either the base product or one entry of
     * relatedProducts.
     */
    internal var currentProduct: ProductRelatedModel? = null
    internal var currentColor: ProductColor? = null

    /**
     * subscriptions
     */
    internal var changeButtonSubscription: Subscription? = null

    /**
     * Runs once per holder; the strike-through on the full price stays set across rebinds.
     */
    init {
        initButtonView()
        bindClickListeners()
    }

    override fun bindToModel(model: BasePostModel) {
        if (!isCorrectModel(model))
            return

        // The cast cannot fail here because isCorrectModel has already accepted only ProductPM.
        val postModel = model as ProductPM
        productModel = postModel.productModel

        if (productModel == null)
            return

        // The base product starts as the shown variant, so a fresh bind always displays the base
        // product's data, whatever color was picked on an earlier bind.
        currentProduct = productModel as ProductRelatedModel

        // Runs before the colors are collected; it also keeps the previously chosen size when the
        // new size list has one with the same title.
        bindProductUniqueData()

        val colors = ArrayList<ProductColor>()

        // Cleared first so a color from a previously bound product cannot survive. The base color
        // is added before related colors, so it becomes colors[0].
        currentColor = null
        if (productModel?.color != null) {
            currentColor = productModel?.color!!
            colors.add(currentColor!!)
        }

        relatedProducts = productModel!!.relatedProducts

        // Related products without a color add nothing to the picker, so the picker only offers
        // colors that can be matched.
        if (relatedProducts != null && !relatedProducts?.isEmpty()!!) {
            for (aRelatedProduct in relatedProducts!!) {
                if (aRelatedProduct.color != null)
                    colors.add(aRelatedProduct.color!!)
            }
        }

        // With no colors at all, the container is only cleared.
        itemView!!.findViewById<FrameLayout>(R.id.item_colors_container).removeAllViews()
        if (!colors.isEmpty()) {
            val colorsView = ProductParamView(itemView!!.context, this)
            // The first entry is preselected; that is the base product's color whenever the base
            // product has one.
            colorsView.setColors(colors, colors[0])

            itemView!!.findViewById<FrameLayout>(R.id.item_colors_container).addView(colorsView)
        }
    }

    private fun initButtonView() {
        val fullPrice = itemView!!.findViewById<TextView>(R.id.item_full_price)
        // ORing keeps the view's other paint flags while adding the strike-through.
        fullPrice.paintFlags = fullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun bindClickListeners() {
        itemView!!.findViewById<AppCompatButton>(R.id.buy_button).setOnClickListener {
            // A one-element array lets the callback lambda write a result the timer reads later.
            // It starts as true, so the button is re-enabled if the callback never runs.
            val autoSelected = booleanArrayOf(true)

            val storeInteractor = BraroliaApp.getAppScope().getInstance(StoreInteractor::class.java)

            // Expects a variant to be set; a product without a color orders none.
            val orderProduct = ProductFactory.createOrderProduct(currentID, currentSize, currentColor, currentProduct!!)

            // Three callbacks: the first stores the boolean it receives, the second shows a
            // category-conflict alert and the third shows a product-not-added alert.
            storeInteractor.addToCart(orderProduct, { autoSelected[0] = it }, {
                CustomAlert.Builder()
                        .setTitle(ResUtils.getString(R.string.screen_dear_funs))
                        .setText(ResUtils.getString(R.string.conflict_categories))
                        .setHasPositiveButton(true)
                        .setPositiveText(ResUtils.getString(R.string.OK))
                        .build(itemView!!.context)
                        .show()
            }, {
                CustomAlert.Builder()
                        .setTitle(ResUtils.getString(R.string.product_not_added))
                        .setText(ResUtils.getString(R.string.alert_subcat))
                        .setHasPositiveButton(true)
                        .setPositiveText(ResUtils.getString(R.string.OK))
                        .build(itemView!!.context)
                        .show()
            })

            // Sent after addToCart returns, whichever callback was used.
            EventUtils.send(CartUpdateEvent())

            // doOnSubscribe disables the button and shows the "added" text at once. After one
            // second onNext calls setBuyButtonEnabled with the stored flag, restoring "to cart" or
            // showing "no remains". The subscription is kept so a rebind can cancel it.
            changeButtonSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        itemView!!.findViewById<AppCompatButton>(R.id.buy_button).isEnabled = false

                        ViewUtils.bindTextView(itemView!!.context.getString(R.string.product_added),
                                itemView!!.findViewById<AppCompatButton>(R.id.buy_button))
                    }
                    .subscribe(object : BaseSubscriber<Long>() {
                        override fun onNext(aLong: Long?) {
                            setBuyButtonEnabled(autoSelected[0])
                        }
                    })
        }
    }

    private fun bindProductUniqueData() {
        val product = currentProduct

        product ?: return

        currentID = product.id

        // An empty title or price is made INVISIBLE and keeps its space; an empty full price,
        // vendor code or description is GONE and collapses.
        if (product.title == null || product.title?.isEmpty()!!)
            itemView!!.findViewById<TextView>(R.id.item_title).visibility = View.INVISIBLE
        else {
            itemView!!.findViewById<TextView>(R.id.item_title).visibility = View.VISIBLE
            ViewUtils.bindTextView(product.title, itemView!!.findViewById<TextView>(R.id.item_title))
        }

        if (product.priceText == null || product.priceText?.isEmpty()!!)
            itemView!!.findViewById<TextView>(R.id.item_price).visibility = View.INVISIBLE
        else {
            itemView!!.findViewById<TextView>(R.id.item_price).visibility = View.VISIBLE
            ViewUtils.bindTextView(product.priceText, itemView!!.findViewById<TextView>(R.id.item_price))
        }

        if (product.fullPriceText == null || product.fullPriceText?.isEmpty()!!) {
            itemView!!.findViewById<TextView>(R.id.item_full_price).visibility = View.GONE
        } else {
            itemView!!.findViewById<TextView>(R.id.item_full_price).visibility = View.VISIBLE
            ViewUtils.bindTextView(product.fullPriceText, itemView!!.findViewById<TextView>(R.id.item_full_price))
        }

        // The vendor code comes from the base product, not the shown variant, so it stays the same
        // when the color changes.
        if (productModel!!.vendorCode == null || productModel!!.vendorCode?.isEmpty()!!) {
            itemView!!.findViewById<TextView>(R.id.item_vendor_code).visibility = View.GONE
        } else {
            itemView!!.findViewById<TextView>(R.id.item_vendor_code).visibility = View.VISIBLE
            ViewUtils.bindTextView(productModel!!.vendorCode, itemView!!.findViewById<TextView>(R.id.item_vendor_code))
        }

        itemView!!.findViewById<LinearLayout>(R.id.loyalty_container).visibility =
                if (product.isLoyaltyMember) View.VISIBLE else View.GONE

        if (product.description == null || product.description?.isEmpty()!!) {
            itemView!!.findViewById<ExpandableTextView>(R.id.item_description).visibility = View.GONE
            itemView!!.findViewById<TextView>(R.id.item_description_more).visibility = View.GONE
        } else {
            ViewUtils.bindTextView(product.description,
                    itemView!!.findViewById<ExpandableTextView>(R.id.item_description))
            itemView!!.findViewById<ExpandableTextView>(R.id.item_description).visibility = View.VISIBLE

            // The ellipsis check needs a finished layout, so it waits for the next global layout
            // pass. If the last line is ellipsized, the "more" toggle is shown. The listener
            // removes itself, even when layout is null, so the check runs once per bind.
            itemView!!.findViewById<ExpandableTextView>(R.id.item_description).viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val descriptionIV = itemView!!.findViewById<ExpandableTextView>(R.id.item_description)
                            val layout = descriptionIV.layout
                            if (layout != null) {
                                val lines = layout.lineCount
                                if (lines > 0)
                                    if (layout.getEllipsisCount(lines - 1) > 0) {
                                        itemView!!.findViewById<TextView>(R.id.item_description_more).visibility = View.VISIBLE
                                        itemView!!.findViewById<TextView>(R.id.item_description_more).setOnClickListener {
                                            if (itemView!!.findViewById<ExpandableTextView>(R.id.item_description).isExpanded)
                                                itemView!!.findViewById<ExpandableTextView>(R.id.item_description).collapse()
                                            else
                                                itemView!!.findViewById<ExpandableTextView>(R.id.item_description).expand()
                                        }
                                    } else {
                                        itemView!!.findViewById<TextView>(R.id.item_description_more).visibility = View.GONE
                                    }
                            }
                            itemView!!.findViewById<ExpandableTextView>(R.id.item_description).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })

            // Expanding hides the "more" toggle. Because of that, after expansion the toggle is no
            // longer visible to collapse the text.
            itemView!!.findViewById<ExpandableTextView>(R.id.item_description).addOnExpandListener(object : ExpandableTextView.OnExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    itemView!!.findViewById<TextView>(R.id.item_description_more).visibility = View.GONE
                }

                override fun onCollapse(view: ExpandableTextView) {}
            })
        }

        val sizes = product.sizes

        if (sizes == null || sizes.isEmpty()) {
            currentSize = null
            itemView!!.findViewById<FrameLayout>(R.id.item_sizes_container).removeAllViews()
        } else {
            // Keeps the size whose title equals the previous selection; the last match wins. For
            // example, a previous "M" with new sizes [S, M, L] keeps M. With [S, L] there is no
            // match, so the selection falls back to S.
            var matchedSize: ProductSize? = null
            for (aSize in sizes) {
                if (currentSize != null && ViewUtils.equalsString(aSize.title, currentSize!!.title))
                    matchedSize = aSize
            }
            currentSize = matchedSize

            if (currentSize == null)
                currentSize = sizes[0]

            itemView!!.findViewById<FrameLayout>(R.id.item_sizes_container).removeAllViews()

            val sizesView = ProductParamView(itemView!!.context, this)
            sizesView.setSizes(sizes, currentSize)
            itemView!!.findViewById<FrameLayout>(R.id.item_sizes_container).addView(sizesView)
        }

        // A size with remain 0 disables the button and shows "no remains". With no sizes, the
        // button is disabled but its text is left as it was.
        if (currentSize != null)
            setBuyButtonEnabled(currentSize!!.remain != 0)
        else {
            itemView!!.findViewById<AppCompatButton>(R.id.buy_button).isEnabled = false
        }

        // Cancels a pending one-second timer so it cannot re-enable the button for a product bound
        // after the click.
        if (changeButtonSubscription != null) {
            changeButtonSubscription!!.unsubscribe()
        }
    }

    /**
     * Sets the enabled state and the label together, so the button always says "to cart" when
     * clickable and "no remains" when not.
     */
    internal fun setBuyButtonEnabled(enabled: Boolean) {
        itemView!!.findViewById<AppCompatButton>(R.id.buy_button).isEnabled = enabled

        ViewUtils.bindTextView(if (enabled) itemView!!.context.getString(R.string.to_cart) else
            itemView!!.context.getString(R.string.no_remains), itemView!!.findViewById<AppCompatButton>(R.id.buy_button))
    }

    override fun isCorrectModel(model: BasePostModel): Boolean {
        return model is ProductPM
    }

    /**
     * The rebind's title-matching loop finds this same size and keeps it, then refreshes the buy
     * button from its remain.
     */
    override fun onSizeSelected(size: ProductSize) {
        currentSize = size

        if (currentProduct == null)
            // Restores the base product as the variant if none is set, because
            // bindProductUniqueData returns early on a null currentProduct.
            currentProduct = productModel as ProductRelatedModel

        bindProductUniqueData()
    }

    override fun onColorSelected(color: ProductColor) {
        // Picking the already-current color is ignored, so no rebind happens and no
        // ProductChangeEvent is sent.
        if (ViewUtils.equals(color, currentColor))
            return

        currentColor = color

        // A color other than the base one is looked up in relatedProducts. If no related product
        // matches, currentProduct stays as it was while currentColor changes.
        if (!ViewUtils.equals(currentColor, productModel!!.color)) {
            for (relatedModel in relatedProducts!!) {
                if (relatedModel.color != null && ViewUtils.equals(relatedModel.color, color)) {
                    currentProduct = relatedModel
                    break
                }
            }
        } else {
            currentProduct = productModel as ProductRelatedModel
        }

        bindProductUniqueData()
        // Announces the newly shown variant after its data is bound.
        EventUtils.send(ProductChangeEvent(currentProduct))
    }

    /**
     * Deselection is ignored, so the last picked color and size stay in effect.
     */
    override fun onColorDeselected(color: ProductColor, isLast: Boolean) {}

    override fun onSizeDeselected(size: ProductSize, isLast: Boolean) {}
}
