/*
 * Draws a thin divider above each visible dish row and single cart info row in the order detail
 * list. It sets up one Paint when the decorator is created and reuses it on every frame.
 */
package com.brarolia.ui.screens.foodOrderDetail.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView

import com.brarolia.R
import com.brarolia.ui.screens.foodCart.views.DishInfoViewHolder
import com.brarolia.ui.screens.ticketsCart.views.CartSingleInfoViewHolder
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class FoodOrderDetailDecorator: RecyclerView.ItemDecoration() {

    val paint: Paint = Paint()

    init {
        paint.color = ResUtils.getColor(R.color.ticket_cart_divider)
        paint.strokeWidth = 1.toPx().toFloat()
    }

    // Draws a divider line along the top edge of each dish and cart info row
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left = parent.left.toFloat()
        val right = parent.right.toFloat()
        // Only children attached to the RecyclerView right now are visited; with no children the
        // range is empty and nothing is drawn.
        for (i in 0..parent.childCount-1) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            if (holder is DishInfoViewHolder || holder is CartSingleInfoViewHolder) {
                // Despite its name this holds the child's top edge, so the line sits between the
                // row and whatever is above it.
                val bottom = child.top.toFloat()
                // Adding the child's translation keeps the line with the row while it moves, for
                // example during an item animation.
                c?.drawLine(left + child.translationX, bottom + child.translationY, right + child.translationX, bottom + child.translationY, paint)
            }
        }
    }
}
