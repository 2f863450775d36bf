/*
 * Draws up to three concentric filled circles centred in a square view, with radii that grow
 * linearly with three values measured against a shared maximum. Colours are read from the
 * AttackView styleable before the paint is set up. Values arrive through setters that redraw, but
 * the pixels-per-unit scale is recomputed only during measurement, so a change of max needs a
 * layout pass to take effect.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brarolia.R;

public class PersonAttackView extends View {

    private static final String TAG = "PersonAttackView";

    private Paint paint;
    private int color;
    private int firstColor, secondColor, thirdColor;

    /**
     * maxValue maps to the full radius; step holds the resulting pixels per unit, and cx is both
     * the centre coordinate and the full radius.
     */
    private float maxValue;
    private float firstValue, secondValue, thirdValue;

    private float maxRadius, step, cx;

    public PersonAttackView(Context context) {
        super(context);
        // This constructor skips initAttrs, so every colour stays at 0, which Android reads as
        // fully transparent.
        init();
    }

    public PersonAttackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before init so the base colour is set before the paint copies it.
        initAttrs(attrs);
        init();
    }

    public PersonAttackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    public PersonAttackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        // Reads attribute indices 0 to 3 of the AttackView styleable by position as the base,
        // first, second and third colours; each falls back to gray when not set.
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AttackView,
                0, 0);
        try {
            color = styledAttributes.getColor(0, Color.GRAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            firstColor = styledAttributes.getColor(1, Color.GRAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            secondColor = styledAttributes.getColor(2, Color.GRAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            thirdColor = styledAttributes.getColor(3, Color.GRAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The TypedArray must be recycled once all reads are done.
        styledAttributes.recycle();
    }

    private void init() {
        // Makes sure onDraw is invoked for this view.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void setMax(float max) {
        // No redraw here, since the scale derived from this value is only computed in onMeasure.
        maxValue = max;
    }

    public void setFirst(float first) {
        firstValue = first;
        invalidate();
    }

    public void setSecond(float second) {
        secondValue = second;
        invalidate();
    }

    public void setThird(float third) {
        thirdValue = third;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Forces a square whose side is the smaller measured dimension.
        setMeasuredDimension(min, min);
        maxRadius = cx = min / 2;
        // Example: a 200 px square gives a full radius of 100; with max 20 shots, step is 5 px per
        // unit, so 8 shots on target draw a 40 px circle. min / 2 is integer division, so an odd
        // side loses half a pixel.
        step = maxRadius / maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Circles are painted in order first, second, third, each over the previous one; a later
        // circle with a larger value would cover the earlier ones.
        paint.setColor(firstColor);
        canvas.drawCircle(cx, cx, firstValue * step, paint);
        paint.setColor(secondColor);
        canvas.drawCircle(cx, cx, secondValue * step, paint);
        paint.setColor(thirdColor);
        canvas.drawCircle(cx, cx, thirdValue * step, paint);
    }
}
