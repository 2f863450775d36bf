/*
 * TextInputLayout with error display always on. It puts an error icon to the right of its error
 * text and can put a tinted drawable to the right of its EditText. setError reaches
 * TextInputLayout's private error TextView through reflection, stretches it to full width and
 * caches it, then scales the icon to that view's height. Both scaling helpers follow one rule: the
 * height becomes the layout size, and the intrinsic width is divided by the ratio of the larger to
 * the smaller height.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;

import java.lang.reflect.Field;

public class CustomTextInputLayout extends TextInputLayout {
    /**
     * The cached error icon. Once it is non-null, later setError calls skip rebuilding it.
     */
    private Drawable scaledDrawable;
    private Drawable rightDrawable;
    /**
     * Cached after the first lookup that succeeds, and left null if the field is missing or can't
     * be read.
     */
    private TextView errorTextView;

    public CustomTextInputLayout(Context context) {
        super(context);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Errors are enabled from construction, so callers need not enable them before calling
        // setError.
        setErrorEnabled(true);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        // The error text is set first, so the error view is in place before the reflective lookup.
        super.setError(error);

        if (errorTextView == null) {
            try {
                // mErrorView is a private field name of TextInputLayout. If the library has no
                // such field, the exception is swallowed and the icon step below is skipped.
                Field f = TextInputLayout.class.getDeclaredField("mErrorView");
                f.setAccessible(true);
                errorTextView = (TextView) f.get(this);
                errorTextView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                errorTextView.requestLayout();
            } catch (Exception e) {
                // ignore
            }
        }

        // If the error view has no height yet, getScaledDrawable returns null, so scaledDrawable
        // stays null and the next setError tries again.
        if (errorTextView != null && scaledDrawable == null) {
            scaledDrawable = getScaledDrawable();
            errorTextView.setCompoundDrawables(null, null, scaledDrawable, null);
        }
    }

    private void getErrorTextView() {
        // This is the same lookup as in setError: it fills errorTextView once and widens it to the
        // parent's width.
        if (errorTextView == null) {
            try {
                Field f = TextInputLayout.class.getDeclaredField("mErrorView");
                f.setAccessible(true);
                errorTextView = (TextView) f.get(this);
                errorTextView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                errorTextView.requestLayout();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private Drawable getScaledDrawable() {
        // This is the height from the last layout pass, which is zero before the view has been
        // laid out.
        int layoutSize = errorTextView.getHeight();

        if (layoutSize <= 0) {
            return null;
        }

        Drawable drawableRight = getResources().getDrawable(R.drawable.ic_error);
        // SRC_ATOP tints the icon with the error text's default color.
        drawableRight.setColorFilter(errorTextView.getTextColors().getDefaultColor(), PorterDuff.Mode.SRC_ATOP);

        int drawableSize = drawableRight.getIntrinsicHeight();
        // For example, a layoutSize of 48 and a 24x24 icon give a ratio of 2, so the bounds become
        // 12 wide by 48 high. A layoutSize of 24 and a 48x48 icon also give a ratio of 2, so the
        // bounds become 24 by 24.
        float ratio = ((float) Math.max (layoutSize, drawableSize)) /
                (float) Math.min (layoutSize, drawableSize);
        drawableRight.setBounds(0, 0, (int) (drawableRight.getIntrinsicWidth() / ratio), layoutSize);
        return drawableRight;
    }

    /**
     * layoutHeight comes from the caller and is not measured. Zero or less yields a null scaled
     * drawable, which leaves the EditText with no right drawable.
     */
    public void setRightDrawable(@DrawableRes int drawableId,
                                 @ColorInt int color,
                                 int layoutHeight) {
        EditText editText = getEditText();
        if (editText == null) {
            return;
        }

        Drawable drawable = ResUtils.getDrawable(drawableId);
        if (drawable == null) {
            return;
        }

        // A color of 0 keeps the drawable's own colors.
        if (color != 0) {
            drawable.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }

        Drawable scaledDrawable = getScaledDrawable(layoutHeight, drawable);
        editText.setCompoundDrawables(null, null, scaledDrawable, null);
    }

    private Drawable getScaledDrawable(int layoutSize, Drawable drawable) {
        if (layoutSize <= 0) {
            return null;
        }

        int drawableSize = drawable.getIntrinsicHeight();
        float ratio = ((float) Math.max (layoutSize, drawableSize)) /
                (float) Math.min (layoutSize, drawableSize);
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() / ratio), layoutSize);
        return drawable;
    }
}
