/*
 * Draws a football pitch background for the lineup screen: alternating horizontal stripes, the
 * outer border, the corner arcs, the penalty areas at both ends, and the halfway line with its
 * centre circle. The colours and stroke widths come from resources that ButterKnife binds in
 * init(). onMeasure turns the measured size into reusable RectF shapes, and onDraw only paints
 * those shapes, so no objects are allocated while drawing. Every size is a fixed fraction of the
 * width, apart from the stripe height and the halfway line, which follow the height.
 */
package com.brarolia.ui.screens.match.views.lineup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.brarolia.R;

public class FieldView extends View {
    /**
     * Filled into these fields by FieldView_ViewBinding during ButterKnife.bind, so they hold zero
     * until init() has run.
     */
    @BindColor(R.color.field_color_lineup) int fieldColor;
    @BindColor(R.color.field_lines_color_lineup) int fieldLineColor;
    @BindDimen(R.dimen.line_medium) int lineMedium;
    @BindDimen(R.dimen.line_thin) int lineThin;

    /**
     * Cached in onMeasure; the halves are integer divisions, so an odd width of 701 gives
     * halfWidth 350.
     */
    int width, height, halfHeight, halfWidth;

    /**
     * fillPaint fills the stripes and the small dots, while paint strokes every outline.
     */
    private Paint fillPaint;
    private Paint paint;

    /**
     * Seven stripe rectangles, laid out in onMeasure.
     */
    private RectF[] lines;
    private RectF field;
    private RectF topLeftCorner;
    private RectF topRightCorner;
    private RectF bottomLeftCorner;
    private RectF bottomRightCorner;
    private RectF topGates;
    private RectF topGatesField;
    private RectF topGatesArc;
    private RectF bottomGates;
    private RectF bottomGatesField;
    private RectF bottomGatesArc;

    public FieldView(Context context) {
        super(context);

        init();
    }

    public FieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public FieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        // Has to run before the Paint setup below, because it uses lineMedium and fieldColor, and
        // both are still zero until binding assigns them.
        ButterKnife.bind(this);

        // Without this, a plain View can skip onDraw, and none of the pitch would appear.
        setWillNotDraw(false);

        paint = new Paint();
        // Every stroked outline uses fieldColor; only the stripes use fieldLineColor.
        paint.setStrokeWidth(lineMedium);
        paint.setColor(fieldColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setStrokeWidth(lineMedium);
        fillPaint.setColor(fieldColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        field = new RectF();
        topLeftCorner = new RectF();
        topRightCorner = new RectF();
        bottomLeftCorner = new RectF();
        bottomRightCorner = new RectF();
        topGates = new RectF();
        topGatesField = new RectF();
        topGatesArc = new RectF();
        bottomGates = new RectF();
        bottomGatesField = new RectF();
        bottomGatesArc = new RectF();
        lines = new RectF[7];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new RectF();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        halfWidth = width / 2;
        halfHeight = height / 2;

        // These are integer fractions of the width. For a width of 700 they give a corner radius
        // of 35, an arc radius of 87, an arc half-height of 38, a box inset of 116, a goal inset
        // of 233 and a box depth of 200.0.
        int cornerRadius = width / 20;

        int gatesArcRadius = width / 8;
        int gatesArcCenter = width / 18;
        int gatesFieldWidth = width / 6;
        int gatesWidth = width / 3;
        float gatesDepth = (float) (width / 3.5);

        // For a height of 1300 this is 100, and the loop below then places stripes at 0-100,
        // 200-300, and so on up to 1200-1300.
        int linesHeight
                = height / 13;

        setMeasuredDimension(width, height);
        field.set(0, 0, width, height);
        // Each corner oval is centred on a view corner, so the 90-degree arc drawn from it is the
        // quarter that lies inside the pitch.
        topLeftCorner.set(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        topRightCorner.set(width - cornerRadius, -cornerRadius, width + cornerRadius, cornerRadius);
        bottomLeftCorner.set(-cornerRadius, height - cornerRadius, cornerRadius, height + cornerRadius);
        bottomRightCorner.set(width - cornerRadius, height - cornerRadius, width + cornerRadius, height + cornerRadius);
        // The goal box is width/12 deep (58 for a width of 700) and spans the middle third of the
        // width.
        topGates.set(gatesWidth, 0, width - gatesWidth, width / 12);
        topGatesField.set(gatesFieldWidth, 0, width - gatesFieldWidth, gatesDepth);
        // This oval is centred on the bottom edge of the penalty box, and onDraw keeps only its
        // lower half, so the arc bulges toward the centre of the pitch.
        topGatesArc.set(halfWidth - gatesArcRadius, gatesDepth - gatesArcCenter,
                halfWidth + gatesArcRadius, gatesDepth + gatesArcCenter);
        bottomGates.set(gatesWidth, height - width / 12, width - gatesWidth, height);
        bottomGatesField.set(gatesFieldWidth, height - gatesDepth, width - gatesFieldWidth, height);
        bottomGatesArc.set(halfWidth - gatesArcRadius, height - gatesDepth - gatesArcCenter,
                halfWidth + gatesArcRadius, height - gatesDepth + gatesArcCenter);
        for (int i = 0; i < lines.length; i++) {
            lines[i].set(0, i * linesHeight * 2, width, i * linesHeight * 2 + linesHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only width and height are updated here; the halves and all the rectangles keep the
        // values computed in onMeasure.
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The stripes are filled in fieldLineColor, and fillPaint is then set back to fieldColor
        // so that the dots drawn later match the outlines.
        fillPaint.setColor(fieldLineColor);
        for (RectF line : lines) {
            canvas.drawRect(line, fillPaint);
        }

        fillPaint.setColor(fieldColor);

        // draw field and border
        paint.setStrokeWidth(lineMedium);
        // The stroke is centred on the view bounds, so the outer half of the border falls outside
        // the view.
        canvas.drawRect(field, paint);

        paint.setStrokeWidth(lineThin);

        // draw corners
        canvas.drawArc(topLeftCorner, 0, 90, false, paint);
        canvas.drawArc(topRightCorner, 90, 90, false, paint);
        canvas.drawArc(bottomLeftCorner, 270, 90, false, paint);
        canvas.drawArc(bottomRightCorner, 180, 90, false, paint);

        // draw top gates
        canvas.drawRect(topGates, paint);
        canvas.drawRect(topGatesField, paint);
        // A sweep from 0 to 180 draws the lower half of the oval, and the bottom end below uses
        // 180 to 360, the upper half, so that both arcs face the centre.
        canvas.drawArc(topGatesArc, 0, 180, false, paint);
        // A dot of radius width/60 sits at a distance of width/6 from the top edge.
        canvas.drawCircle(halfWidth, width / 6, width / 60, fillPaint);

        // draw bottom gates
        canvas.drawRect(bottomGates, paint);
        canvas.drawRect(bottomGatesField, paint);
        canvas.drawArc(bottomGatesArc, 180, 180, false, paint);

        // draw line between parts
        canvas.drawLine(0, halfHeight, width, halfHeight, paint);
        canvas.drawCircle(halfWidth, halfHeight, width / 60, fillPaint);
        // The centre circle has radius width/6, which is 116 for a width of 700.
        canvas.drawCircle(halfWidth, halfHeight, width / 6, paint);
    }
}
