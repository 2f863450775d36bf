/*
 * Draws a vertical stack of horizontal lines, one per position from the smaller to the larger of
 * two selected positions. Each selected position is marked with a filled rectangle showing "# N",
 * the left one against the left edge and the right one against the right edge. Beside each
 * rectangle sits a block of text, placed above it when its position is strictly larger and below
 * it otherwise. Property setters cache paints, fitted text sizes and text layouts, then request a
 * layout or a redraw. onMeasure computes every coordinate and onDraw only reads them, so a measure
 * pass must follow any geometry change before drawing.
 */
package com.brarolia.ui.screens.match.views.rivals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import com.brarolia.R
import kotlin.math.max
import kotlin.math.min

class TournamentPositionView : View {

    /**
     * Shared by all lines and both rectangles. onDraw sets its color before each group, and
     * FILL_AND_STROKE makes the rectangles solid.
     */
    private val paintLine = Paint()
    /**
     * Text size for both side text blocks. Both StaticLayouts are built from it, so changing it
     * must rebuild them.
     */
    private val paintTextStaticLayout = TextPaint()

    // left rect fields
    private val leftRect = RectF()
    /**
     * Bounds of the text block directly above or below the left rectangle. Its top-left corner is
     * where leftStaticLayout is drawn from.
     */
    private val leftRectPoints = RectF()

    private var leftStaticLayout: StaticLayout? = null
    /**
     * Bounds of the "# N" label measured at its fitted size. They are used only to center the
     * label vertically in the rectangle.
     */
    private val leftTextRect = Rect()
    private val leftPaintForSelectedPosition = Paint()
    private val leftTextForSelectedPosition: String
        get() = "# $leftSelectedPosition"
    /**
     * Y of the left position's line relative to the top, set in onMeasure before the shared top
     * offset is added.
     */
    private var leftRectCenterY: Float = 0.0f

    // fields for right rect
    private val rightRect = RectF()
    private val rightRectPoints = RectF()

    private var rightStaticLayout: StaticLayout? = null
    private val rightTextRect = Rect()
    private val rightPaintForSelectedPosition = Paint()
    private val rightTextForSelectedPosition: String
        get() = "# $rightSelectedPosition"
    private var rightRectCenterY: Float = 0.0f

    // lines
    private lateinit var linesY: MutableList<Float>

    /**
     * Unselected lines span the middle third of the width, from one third to two thirds.
     */
    private var lineStartX: Float = 0.0f
    private var lineEndX: Float = 0.0f

    var lineWidth: Float
        get() = paintLine.strokeWidth
        set(value) {
            paintLine.strokeWidth = value

            // Stroke width feeds the line spacing and rectangle insets in onMeasure, so this needs
            // a layout pass, not just a redraw.
            requestLayout()
        }

    var textSizeForTextNearRect: Float
        get() = paintTextStaticLayout.textSize
        set(value) {
            paintTextStaticLayout.textSize = value
            // Layouts are rebuilt from their current text because a StaticLayout fixes its metrics
            // when created. The text getters return "" while no layout exists yet.
            leftStaticLayout = createStaticLayout(leftTextNearRect, paintTextStaticLayout, rectWidth)
            rightStaticLayout = createStaticLayout(rightTextNearRect, paintTextStaticLayout, rectWidth)

            requestLayout()
        }

    // left attrs
    var leftTextColorForSelectedPosition: Int
        get() = leftPaintForSelectedPosition.color
        set(value) {
            leftPaintForSelectedPosition.color = value

            invalidate()
        }

    var leftTextSizeForSelectedPosition: Float
        get() = leftPaintForSelectedPosition.textSize
        set(value) {
            leftPaintForSelectedPosition.textSize = value
            // The given size acts as an upper bound. It is shrunk if "# N" would be wider than 80%
            // of rectWidth / 1.3, and the bounds are then remeasured at the final size.
            leftPaintForSelectedPosition.textSize = getTextSizeForWidth(leftPaintForSelectedPosition, rectWidth / 1.3f, leftTextForSelectedPosition)
            leftPaintForSelectedPosition.getTextBounds(leftTextForSelectedPosition, 0, leftTextForSelectedPosition.length, leftTextRect)

            invalidate()
        }

    var leftSelectedPosition: Int = 0
        set(value) {
            field = value

            // A longer number may need a smaller size. The shrink starts from the current size, so
            // the size does not grow back when the number gets shorter.
            leftPaintForSelectedPosition.textSize = getTextSizeForWidth(leftPaintForSelectedPosition, rectWidth / 1.3f, leftTextForSelectedPosition)
            leftPaintForSelectedPosition.getTextBounds(leftTextForSelectedPosition, 0, leftTextForSelectedPosition.length, leftTextRect)

            // This needs a layout pass because the position range sets the number of lines and
            // both rectangle heights.
            requestLayout()
        }

    var leftPaddingTextNearRect: Float = 0.0f
        set(value) {
            field = value

            requestLayout()
        }

    /**
     * The text is stored only inside the StaticLayout, and setting it builds a new layout at
     * rectWidth.
     */
    var leftTextNearRect: CharSequence
        get() = leftStaticLayout?.text ?: ""
        set(value) {
            leftStaticLayout = createStaticLayout(value, paintTextStaticLayout, rectWidth)

            requestLayout()
        }

    var leftColorSelectedLine: Int = 0
        set(value) {
            field = value

            invalidate()
        }

    // right attrs
    var rightTextColorForSelectedPosition: Int
        get() = rightPaintForSelectedPosition.color
        set(value) {
            rightPaintForSelectedPosition.color = value

            invalidate()
        }

    var rightTextSizeForSelectedPosition: Float
        get() = rightPaintForSelectedPosition.textSize
        set(value) {
            rightPaintForSelectedPosition.textSize = value
            rightPaintForSelectedPosition.textSize = getTextSizeForWidth(rightPaintForSelectedPosition, rectWidth / 1.3f, rightTextForSelectedPosition)
            rightPaintForSelectedPosition.getTextBounds(rightTextForSelectedPosition, 0, rightTextForSelectedPosition.length, rightTextRect)

            invalidate()
        }

    var rightSelectedPosition: Int = 0
        set(value) {
            field = value

            rightPaintForSelectedPosition.textSize = getTextSizeForWidth(rightPaintForSelectedPosition, rectWidth / 1.3f, rightTextForSelectedPosition)
            rightPaintForSelectedPosition.getTextBounds(rightTextForSelectedPosition, 0, rightTextForSelectedPosition.length, rightTextRect)

            requestLayout()
        }

    var rightPaddingTextNearRect: Float = 0.0f
        set(value) {
            field = value

            requestLayout()
        }

    var rightTextNearRect: CharSequence
        get() = rightStaticLayout?.text ?: ""
        set(value) {
            rightStaticLayout = createStaticLayout(value, paintTextStaticLayout, rectWidth)

            requestLayout()
        }

    var rightColorSelectedLine: Int = 0
        set(value) {
            field = value

            invalidate()
        }

    // shared attrs
    var rectHeight: Float = 0.0f
        set(value) {
            field = value

            requestLayout()
        }

    var rectWidth: Float = 0.0f
        set(value) {
            field = value

            requestLayout()
        }

    var spaceBetweenLines: Float = 0.0f
        set(value) {
            field = value

            requestLayout()
        }
    var colorUnselectedLine: Int = 0
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Only the attribute-taking constructors read XML. The init block runs before their bodies, so
     * XML values override its defaults.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initAttr(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttr(attrs)
    }

    init {
        // Ensures onDraw is called for this view.
        setWillNotDraw(false)

        paintLine.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }

        paintTextStaticLayout.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        leftPaintForSelectedPosition.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            textAlign = Paint.Align.CENTER
        }

        rightPaintForSelectedPosition.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            textAlign = Paint.Align.CENTER
        }

        // shared fields init
        rectHeight = 60.0f
        // Order matters here: rectWidth and the text size must be set before the text and position
        // setters below, which fit sizes and build layouts from them.
        rectWidth = 120.0f
        spaceBetweenLines = 2.0f
        colorUnselectedLine = Color.GREEN
        lineWidth = 20.0f
        textSizeForTextNearRect = 46.0f

        // left rect init
        leftTextColorForSelectedPosition = Color.WHITE
        leftTextSizeForSelectedPosition = 46.0f
        // With both positions at -1, the range holds a single line and both rectangles sit on it.
        leftSelectedPosition = -1
        leftPaddingTextNearRect = 0.0f
        leftTextNearRect = ""
        leftColorSelectedLine = Color.RED

        // right rect init
        rightTextColorForSelectedPosition = Color.WHITE
        rightTextSizeForSelectedPosition = 46.0f
        rightSelectedPosition = -1
        rightPaddingTextNearRect = 0.0f
        rightTextNearRect = ""
        rightColorSelectedLine = Color.RED
    }

    // indices are positions in R.styleable.TournamentPositionView
    private fun initAttr(attributeSet: AttributeSet) {
        // Each attribute that is absent falls back to the value set in the init block.
        context.obtainStyledAttributes(attributeSet, R.styleable.TournamentPositionView).apply {
            rectHeight = getDimension(15, rectHeight)
            rectWidth = getDimension(16, rectWidth)
            spaceBetweenLines = getDimension(23, spaceBetweenLines)
            colorUnselectedLine = getColor(1, colorUnselectedLine)
            lineWidth = getDimension(13, lineWidth)
            textSizeForTextNearRect = getDimension(24, textSizeForTextNearRect)

            leftTextColorForSelectedPosition = getColor(9, leftTextColorForSelectedPosition)
            leftTextSizeForSelectedPosition = getDimension(11, leftTextSizeForSelectedPosition)
            leftSelectedPosition = getInt(8, leftSelectedPosition)
            leftPaddingTextNearRect = getDimension(7, leftPaddingTextNearRect)
            // getString yields a plain String, so createStaticLayout adds no per-line size spans
            // for XML text.
            leftTextNearRect = getString(10) ?: leftTextNearRect
            leftColorSelectedLine = getColor(6, leftColorSelectedLine)

            rightTextColorForSelectedPosition = getColor(20, rightTextColorForSelectedPosition)
            rightTextSizeForSelectedPosition = getDimension(22, rightTextSizeForSelectedPosition)
            rightSelectedPosition = getInt(19, rightSelectedPosition)
            rightPaddingTextNearRect = getDimension(18, rightPaddingTextNearRect)
            rightTextNearRect = getString(21) ?: rightTextNearRect
            rightColorSelectedLine = getColor(17, rightColorSelectedLine)

        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var desiredWidth = measuredWidth.toFloat()
        var desiredHeight = measuredHeight.toFloat()

        // Rebuilt on every pass. The range min..max always holds at least one position, so linesY
        // always has a last element.
        linesY = ArrayList()

        lineStartX = desiredWidth / 3
        lineEndX = desiredWidth - lineStartX

        // Example: left 3, right 5, space 2, lineWidth 20 gives positions 3, 4, 5 at y 22, 44, 66.
        // leftRectCenterY becomes 22 and rightRectCenterY becomes 66.
        val maxSelectedPositions = max(leftSelectedPosition, rightSelectedPosition)
        val minSelectedPositions = min(leftSelectedPosition, rightSelectedPosition)

        var y = 0f

        for (position in minSelectedPositions..maxSelectedPositions) {
            y += spaceBetweenLines + lineWidth

            linesY.add(y)

            if (position == leftSelectedPosition) {
                leftRectCenterY = y
            }

            if (position == rightSelectedPosition) {
                rightRectCenterY = y
            }
        }

        // for left rect init

        leftRect.set(lineWidth / 2,
                leftRectCenterY - rectHeight / 2,
                rectWidth + (lineWidth / 2),
                leftRectCenterY + rectHeight / 2)

        // When the left position is strictly larger, the block ends padding above the rectangle's
        // top. Otherwise it starts padding below the rectangle's bottom. In both cases its height
        // equals the layout height.
        leftRectPoints.set(leftRect.left, when {
            leftSelectedPosition > rightSelectedPosition -> leftRect.top - (leftStaticLayout?.height ?: 0) - leftPaddingTextNearRect
            else -> leftRect.bottom + leftPaddingTextNearRect
        }, leftRect.right, when {
            leftSelectedPosition > rightSelectedPosition -> leftRect.top - leftPaddingTextNearRect
            else -> leftRect.bottom + (leftStaticLayout?.height ?: 0) + leftPaddingTextNearRect
        })

        // for right rect init

        rightRect.set(
                desiredWidth - rectWidth - (lineWidth / 2),
                rightRectCenterY - rectHeight / 2,
                desiredWidth - (lineWidth / 2),
                rightRectCenterY + rectHeight / 2)

        // This mirrors the left case, so when the positions are equal both blocks go below their
        // rectangles.
        rightRectPoints.set(rightRect.left, when {
            rightSelectedPosition > leftSelectedPosition -> rightRect.top - (rightStaticLayout?.height ?: 0) - rightPaddingTextNearRect
            else -> rightRect.bottom + rightPaddingTextNearRect
        }, rightRect.right, when {
            rightSelectedPosition > leftSelectedPosition -> rightRect.top - rightPaddingTextNearRect
            else -> rightRect.bottom + (rightStaticLayout?.height ?: 0) + rightPaddingTextNearRect
        })

        // Shift that leaves room above the first line for a block placed above a rectangle.
        // Example: layout height 50, padding 10 and lineWidth 20 give 50 + 10 - 20 = 40, so the
        // first line moves from 22 to 62. The larger side is used even when both blocks are below.
        val firstOffsetY = max(leftRectPoints.height() + leftPaddingTextNearRect - lineWidth, rightRectPoints.height() + rightPaddingTextNearRect - lineWidth)

        // Every stored coordinate gets the same shift, so lines and rectangles stay aligned.
        linesY = linesY.map { it + firstOffsetY }.toMutableList()

        leftRect.top += firstOffsetY
        leftRect.bottom += firstOffsetY

        leftRectPoints.top += firstOffsetY
        leftRectPoints.bottom += firstOffsetY;

        rightRect.top += firstOffsetY
        rightRect.bottom += firstOffsetY
        rightRectPoints.top += firstOffsetY
        rightRectPoints.bottom += firstOffsetY

        val MODE_HEIGHT: Int = MeasureSpec.getMode(heightMeasureSpec)

        // With EXACTLY, the parent's height is kept. Otherwise the height reaches the last line
        // plus the taller text block and its padding.
        if (MODE_HEIGHT != MeasureSpec.EXACTLY) {
            desiredHeight = max(
                    linesY.last() + leftRectPoints.height() + leftPaddingTextNearRect,
                    linesY.last() + rightRectPoints.height() + rightPaddingTextNearRect)

            if (MODE_HEIGHT == MeasureSpec.AT_MOST) {
                // measuredHeight from super is the spec limit here, so it caps the content height.
                desiredHeight = min(desiredHeight, measuredHeight.toFloat())
            }
        }

        setMeasuredDimension(desiredWidth.toInt(), desiredHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // drawing lines for our fields
        paintLine.color = colorUnselectedLine

        // Each position gets a line in colorUnselectedLine, and the selected ones are painted over
        // below.
        linesY.forEach {
            canvas.drawLine(lineStartX, it, lineEndX, it, paintLine)
        }

        // draw left rect

        paintLine.color = leftColorSelectedLine
        // The left highlight runs from the left edge to two thirds of the width, covering the
        // middle-third line at that y.
        canvas.drawLine(0f, leftRect.centerY(), lineEndX, leftRect.centerY(), paintLine)
        canvas.drawRect(leftRect, paintLine)
        // CENTER alignment centers the label horizontally. Adding half the measured text height to
        // the center Y sets the baseline so the glyphs sit about centered vertically.
        canvas.drawText(leftTextForSelectedPosition,
                leftRect.centerX(),
                leftRect.centerY() + (leftTextRect.height() / 2),
                leftPaintForSelectedPosition)

        // StaticLayout draws from the canvas origin, so the canvas is moved to the block's
        // top-left. Restoring it keeps the translation from shifting the right side.
        canvas.save()

        canvas.translate(leftRectPoints.left, leftRectPoints.top)

        leftStaticLayout?.draw(canvas)

        canvas.restore()

        // draw right rect

        paintLine.color = rightColorSelectedLine
        // The right highlight runs from one third of the width to the view's actual right edge.
        canvas.drawLine(lineStartX, rightRect.centerY(), width.toFloat(), rightRect.centerY(), paintLine)
        canvas.drawRect(rightRect, paintLine)
        canvas.drawText(rightTextForSelectedPosition,
                rightRect.centerX(),
                rightRect.centerY() + (rightTextRect.height() / 2),
                rightPaintForSelectedPosition)

        canvas.save()

        canvas.translate(rightRectPoints.left, rightRectPoints.top)

        rightStaticLayout?.draw(canvas)

        canvas.restore()
    }

    /**
     * Scales the paint's size so the text fits 80% of desiredWidth and never returns more than the
     * current size. Example: size 46, measured width 100 and desiredWidth 120 / 1.3 ≈ 92.3 give 46
     * × 92.3 / 100 × 0.8 ≈ 34. Empty text measures 0, so with a positive width the quotient is
     * infinite and the current size is kept.
     */
    private fun getTextSizeForWidth(paint: Paint, desiredWidth: Float, text: String): Float {
        val textWidth = paint.measureText(text)

        val textSize = paint.textSize * desiredWidth / textWidth * 0.8f;

        return if (textSize > paint.textSize) {
            paint.textSize
        } else textSize
    }

    /**
     * Builds a centered layout desiredWidth pixels wide. For a SpannableString, each line wider
     * than 80% of desiredWidth first gets a pixel AbsoluteSizeSpan that shrinks only that line.
     * Other text is laid out at the paint's size and wraps instead.
     */
    private fun createStaticLayout(text: CharSequence, textPaint: TextPaint, desiredWidth: Float): StaticLayout {
        if (text is SpannableString) {
            var startIndex = 0
            text.split("\n").forEach {
                val textSizeForWidth = getTextSizeForWidth(textPaint, desiredWidth, it)

                if (textPaint.textSize > textSizeForWidth) {
                    // The span is set on the caller's SpannableString itself, so calling this
                    // again on the same object adds more spans.
                    text.setSpan(AbsoluteSizeSpan(textSizeForWidth.toInt()), startIndex, startIndex + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // skip the line and its "\n" separator
                startIndex += it.length + 1
            }
        }

        // Multiplier 1 and extra 0 keep the font's normal line spacing.
        return StaticLayout(text, textPaint, desiredWidth.toInt(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
    }
}
