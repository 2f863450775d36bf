/*
 * LinearLayout that sets the same system UI flags from every constructor. Its content may extend
 * under the status bar (LAYOUT_FULLSCREEN), and its insets stay constant as system bars appear and
 * disappear (LAYOUT_STABLE).
 */
package com.brarolia.ui.customViews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FitLinearLayout extends LinearLayout {
    public FitLinearLayout(Context context) {
        super(context);
        init();
    }

    public FitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FitLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This constructor depends on a Lollipop-level superclass constructor, which the annotation
     * marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FitLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
