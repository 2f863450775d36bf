/*
 * Draws a month as a grid of seven columns and six rows of CalendarCell objects, and turns taps on
 * match cells into navigation to the match screen. setCells copies the cells in, starts loading
 * each missing opponent logo and requests a layout. onMeasure then writes each cell's rectangle,
 * and onDraw and the tap handler read those rectangles, so cells have no position until a measure
 * pass has run. Plain days show their day label; match days show the logo and, for finished
 * matches with a score, a colored score badge. Inactive cells are faded.
 */
package com.brarolia.ui.screens.statistic.views.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.statistic.models.CalendarCell;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.util.ArrayList;

import kotlin.Pair;

public class CalendarMonthView extends View {

    private static final String TAG = "CalendarMonthView";
    /**
     * List owned by this view and filled by setCells; each cell's RectF is changed in place by
     * onMeasure and read by onDraw and the tap handler.
     */
    private ArrayList<CalendarCell> cells;

    private int width;
    private int height;

    private Paint borderPaint;
    private Paint textPaint;
    private Paint alphaPaint;

    /**
     * These fields are filled by ButterKnife.bind in init, before the background and any Paint are
     * set up from them.
     */
    @BindColor(R.color.mainBackground)
    int borderColor;
    @BindColor(R.color.whiteColor)
    int whiteColor;
    @BindColor(R.color.blackColor)
    int blackColor;
    @BindDimen(R.dimen.calendar_score)
    int scoreTextSize;
    @BindDimen(R.dimen.calendar_day)
    int dayTextSize;
    @BindDimen(R.dimen.line_thin)
    int thinWidth;

    private Paint scoreFieldPaint;
    private Paint scoreTextPaint;

    /**
     * Height of the score badge: the score text size plus a sixth of it in integer pixels, so 36
     * gives 36 + 6 = 42.
     */
    private float scoreFieldHeight;

    public CalendarMonthView(Context context) {
        super(context);
        init();
    }

    public CalendarMonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CalendarMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ButterKnife.bind(this);
        setWillNotDraw(false);
        setBackgroundColor(whiteColor);

        final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            // Checks cells in order and navigates for the first match cell whose rectangle
            // contains the tap point; taps on plain days do nothing. The model is passed as the
            // second value of a Pair with an empty key.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (CalendarCell cell : cells) {
                    MatchModel modelOfMatch = cell.getMatchModel();
                    if (modelOfMatch != null && cell.getRectF().contains(e.getX(), e.getY())) {
                        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo(
                                "match_activity",
                                new Pair<>("", modelOfMatch));
                        break;
                    }
                }
                return super.onSingleTapUp(e);
            }
        };

        GestureDetector detector = new GestureDetector(getContext(), gestureListener);
        // Returning true claims the whole touch sequence, so the detector receives the down and up
        // events it needs to recognize a single tap.
        setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return true;
        });

        cells = new ArrayList<>();
        scoreFieldHeight = scoreTextSize + (scoreTextSize / 6);

        alphaPaint = new Paint();
        alphaPaint.setStyle(Paint.Style.FILL);
        alphaPaint.setColor(whiteColor);
        // An alpha of 200 out of 255 makes this a mostly opaque white layer laid over inactive
        // cells.
        alphaPaint.setAlpha(200);

        scoreFieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scoreFieldPaint.setStyle(Paint.Style.FILL);

        scoreTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scoreTextPaint.setTextSize(scoreTextSize);
        scoreTextPaint.setColor(Color.BLACK);
        scoreTextPaint.setTextAlign(Paint.Align.CENTER);
        scoreTextPaint.setTypeface(ResUtils.getFont(R.font.roboto_medium));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(thinWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(blackColor);
        textPaint.setTextSize(dayTextSize);
        textPaint.setTypeface(ResUtils.getFont(R.font.roboto_medium));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no cells there is nothing to lay out, and width and height keep their earlier
        // values; setCells starts a new pass with requestLayout.
        if (cells == null || cells.isEmpty()) {
            return;
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Each cell is a seventh of the width and a sixth of the height, so 42 cells fill the
        // view. For 700 x 600 px each cell is 100 x 100; index 9 is in row 9 / 7 = 1 and follows
        // cell 8, whose right edge is 200, so it spans 200 to 300.
        float cellWidth = width / 7f;
        float cellHeight = height / 6f;
        float left = 0;
        float top = 0;

        for (int i = 0; i < cells.size(); i++) {
            RectF cellRectF = cells.get(i).getRectF();
            if (i == 0) {
                cellRectF.set(left, top, cellWidth, cellHeight);
            } else {
                // At the start of each row the top moves down and left resets to zero; elsewhere a
                // cell starts where the previous one ends and keeps the top set at the row start.
                if (i% 7 == 0) {
                    top = (i / 7) * cellHeight;
                    left = 0f;
                } else {
                    left = cells.get(i - 1).getRectF().right;
                }

                cellRectF.set(left, top, left + cellWidth, top + cellHeight);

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
        if (cells == null || cells.isEmpty()) {
            return;
        }
        RectF imageRect;
        RectF scoreRect;
        for (CalendarCell cell : cells) {
            final RectF rectF = cell.getRectF();
            MatchModel matchModel = cell.getMatchModel();
            if (matchModel == null) {
                // Draw number of day
                String day = cell.getName();
                // The baseline is one text size below the top and the text starts one and a half
                // sizes left of the right edge; with a 20 px size it starts 30 px from the right
                // with its baseline 20 px down.
                canvas.drawText(
                        day,
                        rectF.right - dayTextSize * 1.5f,
                        rectF.top + dayTextSize,
                        textPaint);
            } else {
                // Team logo area
                imageRect = new RectF();
                imageRect.set(rectF.left, rectF.top, rectF.right, rectF.bottom);

                // Score field area
                scoreRect = new RectF();
                // The badge is inset by twice the line width on the left, right and bottom, and
                // its height is measured up from that inset bottom.
                scoreRect.set(
                        rectF.left + thinWidth * 2,
                        rectF.bottom - scoreFieldHeight - thinWidth * 2,
                        rectF.right - thinWidth * 2,
                        rectF.bottom - thinWidth * 2);

                String matchScore = matchModel.getScore();
                // Future matches and matches without a score show only the logo over the whole
                // cell; otherwise the badge is drawn and the logo area loses the badge height from
                // its bottom.
                if (!matchModel.isFuture() && matchScore != null) {
                    scoreFieldPaint.setColor(matchModel.getScoreColor());
                    canvas.drawRoundRect(
                            scoreRect,
                            thinWidth * 3,
                            thinWidth * 3,
                            scoreFieldPaint);
                    scoreTextPaint.setColor(matchModel.getScoreTextColor());
                    // Text is centered horizontally, with its baseline a quarter of the score text
                    // size above the badge bottom (integer division).
                    canvas.drawText(
                            matchScore,
                            scoreRect.centerX(),
                            scoreRect.bottom - scoreTextSize / 4,
                            scoreTextPaint);

                    imageRect.set(
                            imageRect.left,
                            imageRect.top,
                            imageRect.right,
                            imageRect.bottom - scoreFieldHeight);
                }

                // Shrinks the logo area to a centered square on its shorter side so the bitmap
                // keeps its proportions. A 100 x 100 cell with a 42 px badge leaves 100 x 58, so
                // 21 px is cut from each side, giving 58 x 58.
                float w = imageRect.width();
                float h = imageRect.height();
                if (w > h) {
                    float newWidth2 = (w - h) / 2f;
                    imageRect.set(
                            imageRect.left + newWidth2,
                            imageRect.top,
                            imageRect.right - newWidth2,
                            imageRect.bottom);
                } else {
                    float newHeight2 = (h - w) / 2f;
                    imageRect.set(
                            imageRect.left,
                            imageRect.top + newHeight2,
                            imageRect.right,
                            imageRect.bottom - newHeight2);
                }

                // The icon stays null until its load from setCells finishes, and until then the
                // cell is drawn without a logo. The icon must be a BitmapDrawable for this cast to
                // succeed.
                Drawable image = cell.getTeamIcon();
                if (image != null) {
                    final Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
                    canvas.drawBitmap(bitmap, null, imageRect, null);

                }
            }

            // The fade is drawn before the border, so inactive cells still show a border at full
            // strength.
            if (!cell.isActive()) {
                canvas.drawRect(rectF, alphaPaint);
            }
            canvas.drawRect(rectF, borderPaint);
        }
    }

    public ArrayList<CalendarCell> getCells() {
        return cells;
    }

    /**
     * A null list is ignored and the current cells stay. Otherwise the contents are replaced, so
     * later changes to the caller's list do not reach this view, though both lists hold the same
     * CalendarCell objects.
     */
    public void setCells(ArrayList<CalendarCell> cells) {
        if (cells == null) return;
        if (this.cells == null) {
            this.cells = new ArrayList<>();
        }
        this.cells.clear();
        this.cells.addAll(cells);

        for (CalendarCell cell : this.cells) {
            MatchModel matchModel = cell.getMatchModel();
            // Only match cells without an icon start a load; each finished load stores the
            // drawable on its cell and redraws the view.
            if (matchModel != null && cell.getTeamIcon() == null) {
                String src = NetworkUtils.getImageUrl(matchModel.getEnemyLogo(), "320_320_max");
                SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        cell.setTeamIcon(resource);
                        invalidate();
                    }
                };
                ImageUtils.loadDrawable(src, simpleTarget);
            }
        }

        // The new cells need rectangles from onMeasure before they can be drawn or tapped.
        requestLayout();
    }
}
