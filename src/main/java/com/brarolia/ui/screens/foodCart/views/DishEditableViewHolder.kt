/*
 * Shows one editable cart dish and turns its add and delete taps into events on
 * dishEditableCallback. The click listeners are set once in init and read dishId only when tapped,
 * so a tap reports the dish from the latest bind, or id 0 before any bind. bind fills the texts
 * and swaps the delete icon based on amount.
 */
package com.brarolia.ui.screens.foodCart.views

import android.graphics.PorterDuff
import android.support.v7.widget.AppCompatDrawableManager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.foodMenu.models.DishAmountChange
import com.brarolia.utils.ResUtils

class DishEditableViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.food_editable_dish_post) {

    private var dishId = 0L

    init {
        // The listeners capture the holder, not the model, so a recycled holder reports whichever
        // dish was bound last.
        itemView.findViewById<ImageView>(R.id.vAdd).setOnClickListener { dishEditableCallback.onNext(dishId to DishAmountChange.PLUS) }
        itemView.findViewById<ImageView>(R.id.vDelete).setOnClickListener { dishEditableCallback.onNext(dishId to DishAmountChange.MINUS) }
    }

    override fun bind(model: PostModel) {
        val dishModel = model as DishEditablePostModel
        dishId = dishModel.id
        itemView.findViewById<TextView>(R.id.vTitle).text = dishModel.title
        itemView.findViewById<TextView>(R.id.vDescription).text = dishModel.text
        itemView.findViewById<TextView>(R.id.vPrice).text = dishModel.price
        itemView.findViewById<TextView>(R.id.vAmount).text = dishModel.amount.toString()
        // Amount above 1 shows a remove icon tinted colorPrimary, and 1 or less shows a trash icon
        // tinted blackColorOpaque40; for example, amount 2 gives remove and amount 1 gives delete.
        determineDeleteAction(dishModel.amount > 1)
    }

    private fun determineDeleteAction(isMoreOne: Boolean) {
        val ivAction = itemView.findViewById<ImageView>(R.id.vDelete)
        ivAction.setImageResource(if (isMoreOne) R.drawable.ic_remove_circle_outline_white_24dp else R.drawable.ic_delete_white_24dp)
        ivAction.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(
                if (isMoreOne) ResUtils.getColor(R.color.colorPrimary) else ResUtils.getColor(R.color.blackColorOpaque40),
                PorterDuff.Mode.SRC_IN))
    }

}
