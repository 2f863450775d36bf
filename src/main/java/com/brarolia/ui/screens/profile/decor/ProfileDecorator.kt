/*
 * Draws a horizontal divider under each visible profile item row, painted over the children once
 * they are drawn. Each line starts leftMargin in from the list's left edge, runs to its right
 * edge, and is shifted by the row's translation so it follows rows that are moving.
 */
package com.brarolia.ui.screens.profile.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import com.brarolia.R
import com.brarolia.ui.screens.profile.views.ProfileItemViewHolder
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class ProfileDecorator : RecyclerView.ItemDecoration() {

    /**
     * Inset before each divider starts: 60 converted through toPx.
     */
    private val leftMargin: Float = 60.toPx().toFloat()

    val paint: Paint = Paint().apply {
        color = ResUtils.getColor(R.color.ticket_cart_divider)
        strokeWidth = 1.toPx().toFloat()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val left: Float = parent.left + leftMargin
        val right: Float = parent.right.toFloat()
        // With zero or one child the loop below draws nothing.
        val childCount = parent.childCount
        // The last child gets no divider below it
        for (i in 0 until childCount - 1) {
            val view = parent.getChildAt(i)
            if (parent.getChildViewHolder(view) is ProfileItemViewHolder) {
                val childY = view.bottom + view.translationY
                c?.drawLine(left + view.translationX, childY, right + view.translationX, childY, paint)
            }
        }
    }
}
