/*
 * Hand-drawn header for the tournament table: a place label at the left and seven column
 * abbreviations in equal cells packed against the right edge. init binds the sizes and colours,
 * loads the abbreviations and prepares the paint. onMeasure lays out the cells, and onDraw paints
 * the label and abbreviations into them, switching the one shared paint between the two colours.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;

public class TournamentRowHeader extends View {

    private static final String TAG = "TournamentRowHeader";

    /**
     * размеры
     */
    @BindDimen(R.dimen.tournament_head_height) int height;
    @BindDimen(R.dimen.tournament_head_text) int textSize;

    /**
     * цвета
     */
    @BindColor(R.color.tournament_head_text) int textColor;
    @BindColor(R.color.tournament_head_rate) int rateColor;

    /**
     * Массив с аббревиатурами
     */
    private String[] literals;

    /**
     * размеры прорисованого экрана
     */
    private int width;

    /**
     * One cell per column. onDraw indexes literals by cell, so the string array needs at least
     * seven entries.
     */
    private RectF[] textRects = new RectF[7];

    private Paint textPaint;

    public TournamentRowHeader(Context context) {
        super(context);
        init();
    }

    public TournamentRowHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TournamentRowHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TournamentRowHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Binding comes first because the paint set up below reads textColor and textSize from it.
        ButterKnife.bind(this);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        literals = ResUtils.getStringArray(R.array.tournament_head_literals);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(ResUtils.getFont(R.font.roboto_medium));

        for (int i = 0; i < textRects.length; i++) textRects[i] = new RectF();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        // The height is always the bound header height, whatever the parent's spec allows.
        setMeasuredDimension(
                width,
                height);
        /**
         * Выравниваем текст окошечки для текста
         */
        int space = (int)(width * 0.08f);
        // Each cell is 8% of the width, and the seven cells end at the right edge. For width 1000,
        // space is 80 and startX is 440, giving cells 440–520 up to 920–1000.
        int startX = width - (textRects.length * space);

        for (int i = 0; i < textRects.length; i++) {
            RectF rectF = textRects[i];
            if (i == 0) rectF.set(
                    startX,
                    0,
                    startX + space,
                    height);
            else {
                // Each later cell starts where the previous one ends, so the cells leave no gaps.
                float prevLeft = textRects[i - 1].right;
                rectF.set(
                        prevLeft,
                        0,
                        prevLeft + space,
                        height);
            }
        }
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        // height is replaced by the laid-out height, and onDraw uses it for the label baseline.
        height = h;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The place label is drawn in rateColor at x 0, with its baseline half a text size below
        // the vertical middle.
        textPaint.setColor(rateColor);
        canvas.drawText(ResUtils.getString(R.string.place), 0, height / 2 + textSize / 2, textPaint);

        // The colour is switched back here because the label above changed the shared paint.
        textPaint.setColor(textColor);
        for (int i = 0; i < textRects.length; i++) {
            RectF rectF = textRects[i];
            // The text starts half a text size left of the cell centre, with the baseline half a
            // text size below it. This roughly centres text about as wide as the font size.
            canvas.drawText(literals[i], rectF.centerX() - (textSize / 2), rectF
                    .centerY() + (textSize / 2), textPaint);
        }
    }
}
