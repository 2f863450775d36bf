/*
 * FrameLayout that, from every constructor, asks to be laid out as if the status bar were hidden.
 * LAYOUT_FULLSCREEN lets its content extend under the status bar, and LAYOUT_STABLE keeps the
 * reported insets steady when system bars show or hide.
 */
package com.brarolia.ui.customViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FitFrameLayout extends FrameLayout {
    public FitFrameLayout(Context context) {
        super(context);
        init();
    }

    public FitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FitFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument constructor exists only from Lollipop on, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FitFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
