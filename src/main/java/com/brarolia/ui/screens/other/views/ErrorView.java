/*
 * A reusable content view that shows an ErrorCM as a tinted icon, a message and a button. Each of
 * these is hidden when the model leaves it empty. It inflates the same empty_content layout as the
 * list placeholder row, so it shares that row's view ids. Callers can also stretch the placeholder
 * to fill its parent with setFullscreen.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BaseContentModel;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.screens.other.models.ErrorCM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

public class ErrorView extends BaseContentView {
    @BindView(R.id.empty_placeholder)
    LinearLayout placeholder;
    @BindView(R.id.placeholder_image)
    ImageView image;
    @BindView(R.id.placeholder_text)
    TextView text;
    @BindView(R.id.placeholder_action)
    AppCompatButton action;

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_content;
    }

    @Override
    public void setModel(Object model) {

    }

    /**
     * Java picks the overload by the argument's static type: only a BaseContentModel reference
     * reaches this method, while an argument typed as Object reaches the empty override above.
     */
    public void setModel(BaseContentModel model) {
        if (!isActualModel(model)) return;

        ErrorCM errorCM = (ErrorCM) model;
        if (errorCM == null) return;

        // An icon id of 0 hides the image; otherwise primaryColor is reapplied as a tint before
        // the resource is loaded.
        int errorIconResId = errorCM.getErrorIconResId();
        if (errorIconResId != 0) {
            image.setVisibility(VISIBLE);
            ViewUtils.setColorFilter(image, primaryColor);
            ImageUtils.loadRes(errorIconResId, image);
        } else
            image.setVisibility(GONE);

        String errorText = errorCM.getErrorText();
        if (errorText != null && !errorText.isEmpty()) {
            text.setVisibility(VISIBLE);
            ViewUtils.bindTextView(errorText, text);
        } else
            text.setVisibility(GONE);

        // The button is shown only when there is a listener, but its label is set in either case
        // below.
        View.OnClickListener onClickListener = errorCM.getOnClickListener();
        if (onClickListener != null) {
            action.setVisibility(VISIBLE);
            action.setOnClickListener(onClickListener);
        } else
            action.setVisibility(GONE);

        // Null or empty button text falls back to the repeat string resource.
        String buttonText = errorCM.getButtonText();
        if (buttonText == null || buttonText.isEmpty())
            buttonText = ResUtils.getString(R.string.repeat);
        ViewUtils.bindButtonText(buttonText, action);
    }

    public void setWhite() {
        setBackgroundColor(Color.BLACK);
    }

    public void setFullscreen() {
        // Replaces the placeholder's layout params outright, so any margins or gravity they held
        // are dropped.
        placeholder.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return false;
    }

    public boolean isActualModel(BaseContentModel model) {
        return model instanceof ErrorCM;
    }
}
