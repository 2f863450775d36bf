/*
 * Progress spinner that tints its indeterminate drawable with a single color. The color is first
 * set to the theme's colorPrimary by ButterKnife binding. The CustomProgress attribute read in
 * initAttrs can then replace it, and init applies whichever value is left. Every constructor
 * binds, directly or through initAttrs, before init, since init reads the color.
 */
package com.brarolia.ui.customViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.brarolia.R;
import com.brarolia.utils.PermissionUtils;

public class CustomProgressBar extends ProgressBar {
    private static final String TAG = CustomProgressBar.class.getSimpleName();
    /**
     * Set by the binding, then possibly replaced by the XML attribute, and read only by init.
     */
    @BindColor(R.color.colorPrimary) int color;

    public CustomProgressBar(Context context) {
        super(context);
        // Without attributes initAttrs is skipped, so binding happens here to set colorPrimary
        // before init tints.
        ButterKnife.bind(this);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
        init();
    }

    private void init() {
        if (PermissionUtils.isKitkat()) {
            // Wrapping and then mutating gives this bar its own drawable state, so the tint does
            // not spread to other views that share the same drawable resource.
            Drawable wrapDrawable = DrawableCompat.wrap(getIndeterminateDrawable());
            if (wrapDrawable != null) {
                Drawable myDrawable = wrapDrawable.mutate();
                DrawableCompat.setTint(myDrawable, color);
                // unwrap returns the tinted inner drawable, which then replaces the bar's
                // indeterminate drawable.
                setIndeterminateDrawable(DrawableCompat.unwrap(myDrawable));
            }
        } else {
            Drawable drawable = getIndeterminateDrawable();
            if (drawable != null) {
                // SRC_IN keeps the drawable's shape and alpha but paints it entirely in color.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void initAttrs(AttributeSet attrs) {
        // Binding comes first and sets colorPrimary, so an attribute read afterwards wins.
        ButterKnife.bind(this);
        TypedArray themedAttributes = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomProgress, 0, 0);
        if (themedAttributes != null) {
            // index 0: progress color
            if (themedAttributes.hasValue(0)) {
                color = themedAttributes.getColor(0, 0);
            }
            themedAttributes.recycle();
        }
    }
}
