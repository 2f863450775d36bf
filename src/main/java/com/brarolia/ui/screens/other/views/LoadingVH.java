/*
 * Shows a loading row with a progress bar. Once laid out, the row stretches to fill the screen
 * below its position, less the app bar and status bar heights when the LoadPM asks for them. The
 * resize works the same way as in the empty placeholder row, but here the model is captured in a
 * local, so each listener uses the model from its own bind. Binding also picks a white or main
 * background.
 */
package com.brarolia.ui.screens.other.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.models.LoadPM;
import com.brarolia.utils.PermissionUtils;
import com.brarolia.utils.ViewUtils;

public class LoadingVH extends BasePostViewHolder {
    private static final String TAG = "LoadingVH";
    Context context;

    /**
     * This id comes from the com.brarolia.mobile R class, while the rest use com.brarolia.R.
     */
    @BindView(com.brarolia.mobile.R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.placeholder_container)
    FrameLayout container;

    @BindColor(R.color.colorPrimaryDark)
    int primaryDarkColor;
    @BindColor(R.color.whiteColor)
    int colorWhite;
    @BindColor(R.color.mainBackground)
    int colorMain;

    public LoadingVH(ViewGroup parent) {
        super(parent, R.layout.loading);
        context = parent.getContext();

        // The indeterminate drawable is tinted only when PermissionUtils.isKitkat() is true and
        // both the bar and its drawable exist; SRC_IN keeps the drawable's shape and replaces its
        // color.
        if (PermissionUtils.isKitkat())
            if (progressBar != null) {
                Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
                if (indeterminateDrawable != null)
                    indeterminateDrawable.setColorFilter(primaryDarkColor, PorterDuff.Mode.SRC_IN);
            }
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        LoadPM loadPM = (LoadPM) model;
        if (loadPM == null) return;

        // Added on every bind and removed after its first call, so each bind resizes the row once,
        // at the next layout.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Hidden during the resize and made visible again 10 ms later on the main looper.
                itemView.setVisibility(View.GONE);

                int y = (int) itemView.getY();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (layoutParams != null) {
                    // At y 0 the row matches its parent; otherwise it takes the screen height
                    // minus y, e.g. 1920 - 400 = 1520. The flags then subtract bar heights from
                    // that value, never from MATCH_PARENT.
                    if (y == 0)
                        layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
                    else
                        layoutParams.height = ViewUtils.getScreenHeight(context) - y;

                    if (y != 0 && loadPM.isHasToolbarPadding())
                        layoutParams.height -= ViewUtils.getAppBarHeight(context);
                    if (y != 0 && loadPM.isHasStatusbarPadding())
                        layoutParams.height -= ViewUtils.getStatusBarHeight(context);

                    itemView.setLayoutParams(layoutParams);
                }

                new Handler(Looper.getMainLooper()).postDelayed(() -> itemView.setVisibility(View.VISIBLE), 10);
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        if (loadPM.isWhite())
            container.setBackgroundColor(colorWhite);
        else
            container.setBackgroundColor(colorMain);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof LoadPM;
    }
}
