/*
 * Draws a tall rectangle with rounded corners, a solid centre line and two dashed lines that split
 * it into thirds, plus a ring centred in each third. Each ring's arc shows success out of total,
 * with a centred "x / y" label. ButterKnife injects colours and line widths in init before the
 * paints are built. onMeasure fixes the size and precomputes every shape, the setters store a
 * sweep angle and a label and then redraw, and onDraw paints everything from that state, fitting
 * each label's text size to its ring.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

public class PersonControlView extends View {

    private static final String TAG = "PersonControlView";

    private Paint strokePaint, circlePaint, punctumPaint, progressPaint, fillPaint, textPaint, firstPaint;

    private Path topThirdLine, bottomThirdLine;
    /**
     * Sweep angles in degrees, where 360 means every pass succeeded.
     */
    private float topProgress, centerProgress, bottomProgress;
    private String topText = "", centerText = "", bottomText = "";
    /**
     * Bounds of the most recently sized label; setTextSizeForWidth replaces it and onDraw reads it
     * straight after to centre the text.
     */
    private Rect textRect;
    private RectF topLeftArc, downLeftArc, topRightArc, downRightArc, topRect, centerRect, bottomRect;
    private int width, height, circlePadding, circleRadius, cornerRadius;
    @BindColor(R.color.blackColor)
    int textColor;
    @BindColor(R.color.person_control_circle)
    int circleColor;
    @BindColor(R.color.person_control_field)
    int fieldColor;
    @BindColor(R.color.colorPrimary)
    int primaryColor;
    @BindColor(R.color.whiteColor)
    int whiteColor;
    @BindDimen(R.dimen.line_medium)
    int lineMedium;
    @BindDimen(R.dimen.line_big)
    int lineBig;
    @BindDimen(R.dimen.line_thin)
    int lineThin;

    public PersonControlView(Context context) {
        super(context);
        init();
    }

    public PersonControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PersonControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PersonControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Binding must come first so the injected colour and dimension fields hold values before
        // the paints read them.
        ButterKnife.bind(this);
        setWillNotDraw(false);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(fieldColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(lineMedium);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(lineMedium);

        punctumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        punctumPaint.setColor(primaryColor);
        punctumPaint.setStyle(Paint.Style.STROKE);
        punctumPaint.setStrokeWidth(lineThin);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(primaryColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(lineBig);
        // Round caps give the progress arc rounded ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(whiteColor);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTypeface(ResUtils.getFont(R.font.roboto_medium));

        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        firstPaint.setColor(textColor);
        firstPaint.setTypeface(ResUtils.getFont(R.font.roboto_medium));

        topLeftArc = new RectF();
        downLeftArc = new RectF();
        topRightArc = new RectF();
        downRightArc = new RectF();
        topRect = new RectF();
        centerRect = new RectF();
        bottomRect = new RectF();

        topThirdLine = new Path();
        bottomThirdLine = new Path();
    }

    public void setTopParams(int first, int second) {
        // Fits the label into 1.6 times the ring radius; circleRadius stays 0 until the first
        // measure pass.
        setTextSizeForWidth(firstPaint, (float) (circleRadius * 1.6), first + " / " + second);
    }

    public void setTopValues(int first, int all) {
        // Sweep is the success share times 360, for example 15 of 20 gives 270 degrees. The float
        // division does not throw when all is 0.
        topProgress = first * 360.0F / all;
        topText = first + " / " + all;
        invalidate();
    }

    public void setCenterValues(int first, int all) {
        centerProgress = first * 360.0F / all;
        centerText = first + " / " + all;
        invalidate();
    }

    public void setBottomValues(int first, int all) {
        bottomProgress = first * 360.0F / all;
        bottomText = first + " / " + all;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is 240 dp capped at the screen width and height is 1.5 times that, whatever the
        // parent's measure specs say.
        width = (int) ViewUtils.convertDpToPx(240);
        int screenWidth = ViewUtils.getScreenWidth();
        if (width > screenWidth) {
            width = screenWidth;
        }
        height = (int) Math.round(width * 1.5);
        setMeasuredDimension(width, height);

        // Example at width 240 px: height 360, circlePadding 360 / 36 = 10, circleRadius 360 / 6 -
        // 20 = 40, cornerRadius 240 / 20 = 12.
        circlePadding = height / 36;
        circleRadius = height / 6 - (circlePadding * 2);
        cornerRadius = width / 20;

        // Each corner rectangle is centred on a corner of the view, so one quarter of its oval
        // falls inside the view.
        topLeftArc.set(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        downLeftArc.set(-cornerRadius, height - cornerRadius, cornerRadius, height + cornerRadius);
        topRightArc.set(width - cornerRadius, -cornerRadius, width + cornerRadius, cornerRadius);
        downRightArc.set(width - cornerRadius, height - cornerRadius, width + cornerRadius, height + cornerRadius);

        // The dashed lines sit at one and two thirds of the height, inset 6 px from each side.
        topThirdLine.moveTo(6, height / 3);
        topThirdLine.lineTo(width - 6, height / 3);
        bottomThirdLine.moveTo(6, height - (height / 3));
        bottomThirdLine.lineTo(width - 6, height - (height / 3));

        // The ring squares are centred horizontally at one sixth, one half and five sixths of the
        // height, the middles of the three thirds.
        topRect.set(width / 2 - circleRadius, height / 6 - circleRadius, width / 2 + circleRadius, height / 6 + circleRadius);
        centerRect.set(width / 2 - circleRadius, height / 2 - circleRadius, width / 2 + circleRadius, height / 2 + circleRadius);
        bottomRect.set(width / 2 - circleRadius, height - (height / 6) - circleRadius, width / 2 + circleRadius, height - (height / 6) + circleRadius);
    }

    private DashPathEffect getDashPath() {
        // Dashes 12 dp long separated by 3 dp gaps.
        return new DashPathEffect(new float[] {ViewUtils.convertDpToPx(12), ViewUtils.convertDpToPx(3)}, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps width and height in step with the final size, which can differ from what onMeasure
        // set; the shape rectangles are not recomputed here.
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, width, height, strokePaint);
        // The outer rectangle is stroked with lineMedium; the corner arcs and centre line use
        // lineThin.
        strokePaint.setStrokeWidth(lineThin);

        // Angles start at three o'clock and run clockwise, so 0 to 90 on the top-left rectangle is
        // the quarter inside the view; the other corners pick their inner quarter the same way.
        canvas.drawArc(topLeftArc, 0, 90, false, strokePaint);
        canvas.drawArc(downLeftArc, 270, 90, false, strokePaint);
        canvas.drawArc(topRightArc, 90, 90, false, strokePaint);
        canvas.drawArc(downRightArc, 180, 90, false, strokePaint);
        canvas.drawLine(0, height / 2, width, height / 2, strokePaint);
        punctumPaint.setPathEffect(getDashPath());
        canvas.drawPath(topThirdLine, punctumPaint);
        canvas.drawPath(bottomThirdLine, punctumPaint);

        canvas.drawOval(topRect, circlePaint);
        // Starts at -90 degrees, twelve o'clock, and sweeps clockwise by the progress angle over
        // the plain ring.
        canvas.drawArc(topRect, -90, topProgress, false, progressPaint);
        setTextSizeForWidth(textPaint, (float) (circleRadius * 1.6), topText);
        // drawText takes a baseline, so adding half the label height to the ring centre roughly
        // centres the glyphs; textRect comes from the sizing call just above.
        canvas.drawText(topText, (width / 2) - (textRect.width() / 2), (height / 6) + (textRect.height() / 2), textPaint);

        // The centre ring is filled white first so the solid centre line does not show through it.
        canvas.drawOval(centerRect, fillPaint);
        canvas.drawCircle(width / 2, height / 2, circleRadius, circlePaint);
        canvas.drawArc(centerRect, -90, centerProgress, false, progressPaint);
        setTextSizeForWidth(textPaint, (float) (circleRadius * 1.6), centerText);
        canvas.drawText(centerText, (width / 2) - (textRect.width() / 2), (height / 2) + (textRect.height() / 2), textPaint);

        canvas.drawOval(bottomRect, circlePaint);
        canvas.drawArc(bottomRect, -90, bottomProgress, false, progressPaint);
        setTextSizeForWidth(textPaint, (float) (circleRadius * 1.6), bottomText);
        canvas.drawText(bottomText, (width / 2) - (textRect.width() / 2), (height - (height / 6)) + (textRect.height() / 2), textPaint);
    }

    private void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {
        // Pick a reasonably large value for the test. Larger values produce
        // more accurate results, but may cause problems with hardware
        // acceleration.
        paint.setTextSize(48f);
        textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        // Text width grows linearly with size, so it is measured at 48 and scaled: a label 96 px
        // wide at size 48 with a 64 px target gives 32. The result is capped at desiredWidth /
        // 2.5, here 25.6, so short labels do not get too tall. An empty label measures 0 wide,
        // gives infinity, and the cap brings it down to the maximum.
        final float desiredTextSize = ((float) 48 * desiredWidth) / (float) textRect.width();
        float max = (float) (desiredWidth / 2.5);
        paint.setTextSize(desiredTextSize > max ? max : desiredTextSize);
        // Measures again at the final size so callers centre the text using its real bounds.
        paint.getTextBounds(text, 0, text.length(), textRect);
    }
}
