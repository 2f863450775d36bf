// Stand-in for crystal range seekbar (not served): draws nothing, but keeps the limits and the two
// thumbs. apply() and dragging report the thumbs; lifting the finger reports the final values.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/**
 * Reads none of the library's own XML attributes, where the library's widget can take its limits
 * and start values from the layout; here they come only from the setters and stay 0 to 100 until
 * set.
 */
public class CrystalRangeSeekbar extends View {
    private float minValue, maxValue = 100, minStart, maxStart = 100;
    private boolean minPressed;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    public void setMinValue(float value) {
        minValue = value;
    }

    public void setMaxValue(float value) {
        maxValue = value;
    }

    public void setMinStartValue(float value) {
        minStart = value;
    }

    public void setMaxStartValue(float value) {
        maxStart = value;
    }

    public void apply() {
        minStart = Math.max(minValue, Math.min(minStart, maxValue));
        maxStart = Math.max(minStart, Math.min(maxStart, maxValue));
        if (changeListener != null) changeListener.valueChanged(Math.round(minStart), Math.round(maxStart));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!isEnabled() || width <= 0) return false;
        float fraction = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft()) / width));
        float value = minValue + (maxValue - minValue) * fraction;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                minPressed = Math.abs(value - minStart) <= Math.abs(value - maxStart);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                if (minPressed) minStart = Math.min(value, maxStart);
                else maxStart = Math.max(value, minStart);
                if (changeListener != null) changeListener.valueChanged(Math.round(minStart), Math.round(maxStart));
                break;
            case MotionEvent.ACTION_UP:
                if (finalValueListener != null) finalValueListener.finalValue(Math.round(minStart), Math.round(maxStart));
                break;
        }
        return true;
    }
}
