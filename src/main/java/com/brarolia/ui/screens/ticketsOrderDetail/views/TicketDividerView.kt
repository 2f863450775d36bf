/*
 * Draws a ticket-style tear line: a dashed horizontal stroke through the vertical middle, with a
 * filled half-circle notch at each side edge, both in the main background color. onMeasure caches
 * the size and rebuilds the path. onDraw paints from those cached values, so the drawing depends
 * on measurement having run.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.brarolia.R
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.toPx

class TicketDividerView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResUtils.getColor(R.color.mainBackground)
        strokeWidth = 1.toPx().toFloat()
        style = Paint.Style.STROKE
        // The dash and gap are both 8.toPx() long, and the phase is 0, so the pattern starts with
        // a dash at the left edge.
        pathEffect = DashPathEffect(floatArrayOf(8.toPx().toFloat(), 8.toPx().toFloat()), 0f)
    }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResUtils.getColor(R.color.mainBackground)
        style = Paint.Style.FILL
    }

    private val punctumPath = Path()
    /**
     * w and h are public and hold the last measured size; both are 0 before the first measure,
     * which makes onDraw's circles radius 0.
     */
    var w = 0f
    var h = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        w = measuredWidth.toFloat()
        h = measuredHeight.toFloat()

        // Rebuild the dashed line for the current size
        punctumPath.reset()
        punctumPath.moveTo(0f, h/2)
        punctumPath.lineTo(w, h/2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(punctumPath, linePaint)

        // The circles are centered on the left and right edges with radius h/2, so only their
        // inner halves fall inside the view; for h = 24 each notch has radius 12.
        canvas.drawCircle(0f, h/2, h/2, circlePaint)
        canvas.drawCircle(w, h/2, h/2, circlePaint)
    }
}
