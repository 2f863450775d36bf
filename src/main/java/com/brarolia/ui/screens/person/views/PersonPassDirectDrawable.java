/*
 * Draws a cross between opposite corners with a filled dot in the centre. Every constructor calls
 * init, which injects the two colours through ButterKnife and then bakes them into two Paint
 * objects. onDraw reads the current width and height on each pass, so the figure scales with
 * whatever size the view is given.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.brarolia.R;

public class PersonPassDirectDrawable extends View {

    @BindColor(R.color.person_control_field)    int crossColor;
    @BindColor(R.color.colorPrimary)            int pointColor;

    private Paint linePaint;
    private Paint pointPaint;

    public PersonPassDirectDrawable(Context context) {
        super(context);
        init();
    }

    public PersonPassDirectDrawable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PersonPassDirectDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PersonPassDirectDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Binding must happen before the paints are built; otherwise crossColor and pointColor
        // would still be 0, which is a fully transparent colour.
        ButterKnife.bind(this);
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);

        // Краски для рисования меток и их окружения
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(crossColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 3 raw pixels and is not scaled by screen density.
        linePaint.setStrokeWidth(3);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(pointColor);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The two diagonals: top-left to bottom-right, then bottom-left to top-right.
        canvas.drawLine(0, 0, getWidth(), getHeight(), linePaint);
        canvas.drawLine(0, getHeight(), getWidth(), 0, linePaint);
        // The radius uses integer division before it is widened to float; e.g. width 100 gives 100
        // / 15 = 6, so the radius is 6 px, not 6.67. It follows the width only, even when the view
        // is not square.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 15, pointPaint);
    }
}
