/*
 * Draws the drawer list's spacing and divider. It adds a bottom gap, 12 converted by toPx, under
 * the row at adapter position 0. It also draws a horizontal line in the main background colour
 * across the top of the row at position itemCount − 3.
 */
package com.brarolia.ui.navigation.materialdrawer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.brarolia.R
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class DrawerDecorator : RecyclerView.ItemDecoration() {

    val paint = Paint().apply {
        color = ResUtils.getColor(R.color.mainBackground)
        strokeWidth = 1.toPx().toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) outRect.bottom = 12.toPx()
    }


    override fun onDrawOver(c: Canvas?, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        (0 until parent.childCount).map { parent.getChildAt(it) }.forEach {
            // Example: with 10 items the line sits above position 7. The check runs only over
            // attached children, so nothing is drawn while that row is off screen.
            if (parent.getChildAdapterPosition(it) == state.itemCount - 3 && c != null) {
                c.drawLine(parent.left.toFloat(), it.top.toFloat(), parent.right.toFloat(), it.top.toFloat(), paint)
            }
        }
    }

}
