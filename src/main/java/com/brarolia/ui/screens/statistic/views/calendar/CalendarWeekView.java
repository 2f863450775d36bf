/*
 * Draws a header row of seven weekday labels, one per equal-width column, each right-aligned in
 * its column. onMeasure fills the seven rectangles. onDraw sizes each label to fit its column
 * through setTextSizeForWidth, which also leaves the measured text bounds in textRect for the
 * position calculation that follows.
 */
package com.brarolia.ui.screens.statistic.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;

public class CalendarWeekView extends View {

    private final int capacity = 7;
    private RectF[] rects;
    private Paint textPaint;
    /**
     * Read when the view is constructed; it needs at least seven entries, one per column.
     */
    private String[] days = ResUtils.getStringArray(R.array.week_days);
    private Rect textRect;
    private int width;
    private int height;
    @BindColor(R.color.whiteColor)
    int whiteColor;
    @BindColor(R.color.blackColorOpaque40)
    int textColor;

    public CalendarWeekView(Context context) {
        super(context);
        init();
    }

    public CalendarWeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CalendarWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        setWillNotDraw(false);
        setBackgroundColor(whiteColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTypeface(ResUtils.getFont(R.font.roboto_medium));

        rects = new RectF[capacity];
        for (int i = 0; i < capacity; i++) {
            rects[i] = new RectF();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // For a 700 px width each column is 100 px wide, and each rectangle starts at the previous
        // one's right edge.
        float cellWidth = width / (float) capacity;

        for (int i = 0; i < capacity; i++) {
            RectF rectF = rects[i];
            if (i == 0) {
                rectF.set(0, 0, cellWidth, height);
            } else {
                float left = rects[i - 1].right;
                rectF.set(left, 0, left + cellWidth, height);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < capacity; i++) {
            // Each label ends at the column's right edge minus a gap of a fifth of its text width.
            // The baseline sits on the vertical center, so the glyphs appear above it.
            setTextSizeForWidth(textPaint, rects[i].width(), days[i]);
            canvas.drawText(
                    days[i],
                    rects[i].right - textRect.width() - textRect.width() / 5,
                    rects[i].centerY(),
                    textPaint);
        }
    }

    /**
     * Measures the text at size 48, scales the size linearly so the text would fill desiredWidth,
     * then caps it at desiredWidth / 3.5. For a 100 px column and text 60 px wide at 48, the
     * fitted size is 80 but the cap lowers it to about 28.6. The final bounds go into textRect for
     * onDraw.
     */
    private void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        final float testTextSize = 48f;
        paint.setTextSize(testTextSize);
        textRect = new Rect();

        paint.getTextBounds(text, 0, text.length(), textRect);

        float desiredTextSize = testTextSize * desiredWidth / textRect.width();

        float maxTextSize = (float) (desiredWidth / 3.5);
        if (desiredTextSize > maxTextSize) {
            desiredTextSize = maxTextSize;
        }

        paint.setTextSize(desiredTextSize);
        paint.getTextBounds(text, 0, text.length(), textRect);
    }
}
