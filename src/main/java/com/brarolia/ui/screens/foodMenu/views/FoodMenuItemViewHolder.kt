/*
 * Binds one dish row and turns its three buttons into events on foodMenuItemcallback. The click
 * listeners are set once, at creation, and read dishId only when clicked, so after bind updates
 * dishId a recycled holder reports the dish it currently shows. The amount controls and the
 * to-cart button swap places depending on currentAmount.
 */
package com.brarolia.ui.screens.foodMenu.views

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.foodMenu.models.DishAmountChange
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.extensions.visibleWithPlace

class FoodMenuItemViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.post_food_menu_item) {

    /**
     * Id of the dish last passed to bind; it stays 0 until the first bind.
     */
    private var dishId: Long = 0L

    init {
        itemView.findViewById<Button>(R.id.btnToCart).setOnClickListener {
            foodMenuItemcallback.onNext(Pair(dishId, DishAmountChange.NEW))
        }
        itemView.findViewById<ImageView>(R.id.btnAdd).setOnClickListener {
            foodMenuItemcallback.onNext(Pair(dishId, DishAmountChange.PLUS))
        }
        itemView.findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
            foodMenuItemcallback.onNext(Pair(dishId, DishAmountChange.MINUS))
        }
    }

    override fun bind(model: PostModel) {
        model as FoodMenuItemPostModel
        dishId = model.id
        itemView.findViewById<TextView>(R.id.vTitle).text = model.title
        itemView.findViewById<TextView>(R.id.vDescription).text = model.text
        itemView.findViewById<TextView>(R.id.vPrice).text = model.price
        itemView.findViewById<TextView>(R.id.vAmount).text = model.currentAmount.toString()
        val imageUrl = model.image
        ImageUtils.loadFoodPreview(imageUrl, itemView.findViewById<RoundedImageView>(R.id.vImage))
        // The conditions > 0 and < 1 split every Int, so exactly one of the two views is shown: an
        // amount of 0 shows the to-cart button, and 2 shows the amount container.
        itemView.findViewById<RelativeLayout>(R.id.containerAmount).visibleWithPlace(model.currentAmount > 0)
        itemView.findViewById<Button>(R.id.btnToCart).visibleWithPlace(model.currentAmount < 1)
    }
}
