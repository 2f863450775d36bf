/*
 * Draws a one-pixel-wide rule under each list child except the last, in the screen background
 * colour, inset from both sides. It is drawn in onDrawOver, so the lines sit on top of the item
 * views.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import com.brarolia.R
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class TicketOrderDetailDecorator : RecyclerView.ItemDecoration() {
    val paint = Paint().apply {
        color = ResUtils.getColor(R.color.mainBackground)
        strokeWidth = 1.toPx().toFloat()
    }
    private val sideMargin = 16.toPx().toFloat()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val left  = parent.left + sideMargin
        val right = parent.right - sideMargin

        // The loop stops one short of childCount, so no line follows the last attached child. With
        // three children, lines go under children 0 and 1 only.
        for (i in 0 until parent.childCount-1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()

            c?.drawLine(left, y, right, y, paint)
        }
    }
}
