/*
 * Shows a placeholder row in a RecyclerView for an EmptyDataPM. It sets the background color, an
 * optional icon, an optional title and an optional action button with a default label. Binding
 * also registers a one-shot layout listener. Once the row has a position, that listener resizes
 * the row to fill the screen from that point down, taking off the app bar and status bar heights
 * when the model asks for it. The listener reads the emptyDataPM field when layout happens, not
 * when the row is bound.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.models.EmptyDataPM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;

public class EmptyContentVH extends BasePostViewHolder {
    static final String TAG = "EmptyContentVH";
    Context context;

    @BindColor(R.color.whiteColor)
    int colorWhite;
    @BindColor(R.color.mainBackground)
    int colorMain;

    @BindView(R.id.empty_placeholder)
    LinearLayout placeholder;
    @BindView(R.id.placeholder_image)
    ImageView image;
    @BindView(R.id.placeholder_text)
    TextView text;
    @BindView(R.id.placeholder_action)
    AppCompatButton action;

    /**
     * Set on each bind and read later by the layout listener, so a rebind before the next layout
     * makes the listener use the newer model.
     */
    EmptyDataPM emptyDataPM;

    public EmptyContentVH(ViewGroup parent) {
        super(parent, R.layout.empty_content);
        context = parent.getContext();
        // Uses primaryColor from the base holder and needs image to be bound by the time the
        // superclass constructor returns; the tint is applied once here, not on each bind.
        ViewUtils.setColorFilter(image, primaryColor);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        emptyDataPM = (EmptyDataPM) model;
        if (emptyDataPM == null) return;

        // A new listener is added on every bind; each removes itself after its first call, so it
        // resizes the row once, at the next global layout.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The row is hidden while its height changes and shown again 10 ms later through
                // the main looper.
                itemView.setVisibility(View.GONE);

                int y = (int) itemView.getY();
                Log.d(TAG, "onGlobalLayout: " + y);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (layoutParams != null) {
                    // y is the row's top inside the list; e.g. screen 1920 and y 300 give 1620,
                    // then app bar 168 and status bar 72 with both flags set leave 1380.
                    if (y == 0)
                        layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
                    else
                        layoutParams.height = ViewUtils.getScreenHeight(context) - y;

                    // Each padding flag takes the app bar or status bar height off the value set
                    // above; a MATCH_PARENT height is left as it is.
                    if (y != 0 && emptyDataPM.isHasToolbarPadding())
                        layoutParams.height -= ViewUtils.getAppBarHeight(context);
                    if (y != 0 && emptyDataPM.isHasStatusbarPadding())
                        layoutParams.height -= ViewUtils.getStatusBarHeight(context);

                    itemView.setLayoutParams(layoutParams);
                }

                new Handler(Looper.getMainLooper()).postDelayed(() -> itemView.setVisibility(View.VISIBLE), 10);
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        if (emptyDataPM.isWhite())
            placeholder.setBackgroundColor(colorWhite);
        else
            placeholder.setBackgroundColor(colorMain);

        int iconResId = emptyDataPM.getIconResId();
        if (iconResId != 0) {
            image.setVisibility(View.VISIBLE);
            ImageUtils.loadRes(iconResId, image);
        } else
            image.setVisibility(View.GONE);

        String title = emptyDataPM.getTitle();
        if (title != null && !title.isEmpty()) {
            text.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(title, text);
        } else
            text.setVisibility(View.GONE);

        // This local String hides the text field from here to the end of the method, so later uses
        // of text here mean the button label, not the TextView.
        String text = emptyDataPM.getText();
        // The label is set even when the button is hidden below; null or empty text falls back to
        // a fixed default label.
        if (text != null && !text.isEmpty())
            ViewUtils.bindButtonText(text, action);
        else
            ViewUtils.bindButtonText("Повторить", action);

        // The button is shown only when the model supplies a listener.
        View.OnClickListener onClickListener = emptyDataPM.getOnClickListener();
        if (onClickListener != null) {
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(onClickListener);
        } else
            action.setVisibility(View.GONE);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof EmptyDataPM;
    }
}
