/*
 * Draws after the list's own content so the lines sit on top of items. The stroke width is
 * 1.toPx() and the colour comes from a resource. Positions are read from the currently attached
 * children on every frame.
 */
package com.brarolia.ui.screens

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import com.brarolia.R
import com.brarolia.ui.screens.other.views.PostDividerVH
import com.brarolia.ui.screens.placeholders.DividerPlaceholderViewHolder
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

/**
 * Draws a thin horizontal line above every item except the first one and divider items
 */

class SingleThinDecorator : RecyclerView.ItemDecoration() {

    val paint = Paint().apply {
        color = ResUtils.getColor(R.color.ticket_cart_divider)
        strokeWidth = 1.toPx().toFloat()
    }

    override fun onDrawOver(c: Canvas?, parent: RecyclerView, state: RecyclerView.State?) {
        super.onDrawOver(c, parent, state)

        if (parent.childCount < 1) return

        val left = parent.left.toFloat()
        val right = parent.right.toFloat()

        // Index 1 skips the first attached child, which is the topmost visible view rather than
        // adapter position 0. A single child gives an empty range.
        for (i in 1..parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            if (holder is PostDividerVH || holder is DividerPlaceholderViewHolder) continue
            val y = child.top.toFloat()
            // Adding the child's translation keeps the line moving with items that are animating
            // or being swiped.
            c?.drawLine(left + child.translationX, y + child.translationY, right + child.translationX, y + child.translationY, paint)
        }
    }
}
