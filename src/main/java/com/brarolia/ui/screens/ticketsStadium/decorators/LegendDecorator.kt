/*
 * Draws a horizontal line across the list at the top edge of each visible row, skipping rows whose
 * holder is a PostDividerVH. The paint gets its divider color and a stroke width of 1.toPx() once
 * in init, and onDrawOver reuses it on every frame. Because it draws over the children, the lines
 * sit on top of the row content.
 */
package com.brarolia.ui.screens.ticketsStadium.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView

import com.brarolia.R
import com.brarolia.ui.screens.other.views.PostDividerVH
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class LegendDecorator : RecyclerView.ItemDecoration() {
    val paint = Paint()

    init {
        paint.color = ResUtils.getColor(R.color.ticket_cart_divider)
        paint.strokeWidth = 1.toPx().toFloat()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.childCount < 1) return

        // The line ends come from the parent's left and right, so every row's line gets the same
        // horizontal span.
        val left = parent.left.toFloat()
        val right = parent.right.toFloat()
        // Draw a divider line above every child that is not itself a divider
        (0 until parent.childCount).forEach { i ->
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child) !is PostDividerVH) {
                val top = child.top.toFloat()
                c?.drawLine(
                    left + child.translationX,
                    top + child.translationY,
                    right + child.translationX,
                    top + child.translationY,
                    paint
                )
            }
        }
    }
}
