/*
 * Draws a horizontal divider under language rows in a RecyclerView. Each line starts at a left
 * inset and runs to the parent's right edge, using the given color and stroke thickness.
 */
package com.brarolia.ui.screens.language.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import com.brarolia.ui.screens.language.views.LanguageSettingVH

class LanguageSettingDecorator(private val color: Int, private val startMargin: Float, private val height: Float) :
    RecyclerView.ItemDecoration() {

    val paint = Paint()

    init {
        paint.color = color
        paint.strokeWidth = height
    }

    override fun onDraw(c: Canvas?, parent: RecyclerView, state: RecyclerView.State?) {
        super.onDraw(c, parent, state)

        val x1 = parent.left + startMargin
        val x2 = parent.right.toFloat()

        // no divider below the last child
        val count = parent.childCount - 1
        // With three visible children, count is 2, so only children 0 and 1 can get a line;
        // children held by other view holder types are skipped.
        for(i in 0 until count) {
            if (parent.getChildViewHolder(parent.getChildAt(i)) is LanguageSettingVH) {
                parent.getChildAt(i).let {
                    // The line is drawn at the row's bottom edge, so the stroke is centred on that
                    // edge.
                    val y = (it.bottom).toFloat()
                    c?.drawLine(x1, y, x2, y, paint)
                }
            }
        }
    }
}
