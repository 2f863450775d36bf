/*
 * Shows one cell of a four-cell PIN indicator by tinting its image: the cell takes the default
 * color while empty and the primary color once any digit is present. The digit's actual value is
 * never drawn, so the display reveals only how many digits have been typed.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.utils.ViewUtils;

@Layout(id = R.layout.lock_digit_view)
public class LockDigitView extends BaseView {
    private final static String TAG = "LockDigitView";

    @BindView(R.id.digit)
    ImageView digit;

    @BindColor(R.color.liteGray)
    int defaultColor;

    public LockDigitView(Context context) {
        super(context);
    }

    public LockDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockDigitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockDigitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        // Starts every cell in the empty state; this needs digit and defaultColor to be bound
        // before init runs, because setDigit reads both.
        setDigit(null);
    }

    public void setDigit(Integer value) {
        // Only null versus non-null matters: setDigit(0) and setDigit(7) both tint with the
        // inherited primaryColor, while setDigit(null) restores defaultColor.
        ViewUtils.setColorFilter(digit, value == null ? defaultColor : primaryColor);
    }
}
