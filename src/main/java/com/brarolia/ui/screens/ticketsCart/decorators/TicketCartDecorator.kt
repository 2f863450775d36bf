/*
 * Draws a horizontal line on top of the list under each visible row whose view holder is an
 * ActionViewHolder. The line spans from the RecyclerView's left to its right, with colour and
 * width set once in the shared paint.
 */
package com.brarolia.ui.screens.ticketsCart.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView

import com.brarolia.R
import com.brarolia.ui.screens.ticketsCart.views.ActionViewHolder
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class TicketCartDecorator : RecyclerView.ItemDecoration() {

    val paint: Paint

    init {
        // The stroke width is 1.toPx(), and the colour comes from the ticket_cart_divider colour
        // resource.
        paint = Paint().apply {
            color = ResUtils.getColor(R.color.ticket_cart_divider)
            strokeWidth = 1.toPx().toFloat()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left = parent.left.toFloat()
        val right = parent.right.toFloat()

        // Only attached children are checked, so rows scrolled off screen get no line.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            when (parent.getChildViewHolder(child)) {
                is ActionViewHolder -> {
                    val top = child.bottom.toFloat()
                    // Adding the child's translation to both ends makes the line move with a row
                    // that is being animated or swiped.
                    c?.drawLine(left + child.translationX, top + child.translationY, right + child.translationX, top + child.translationY, paint)
                }
            }
        }
    }
}
