/*
 * A custom toolbar view whose child views, colors and one dimension are filled in by
 * Toolbar_ViewBinding according to the Butter Knife annotations below, with its layout given by
 * getLayoutId. Callers can then set the title text, attach or toggle clicks on the navigation
 * container, and ask the parent container to lay itself out again. The view fields are usable only
 * between binding and unbind, because unbind sets them back to null.
 */
package com.brarolia.ui.navigation.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;

public class Toolbar extends BaseView {
    private static final String TAG = "Toolbar";

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each view field is looked up with findRequiredViewAsType, so a layout without one of these
     * ids, or with a view of another class, fails at bind time instead of leaving the field null.
     */
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_navigation_container) FrameLayout navigationContainer;
    @BindView(R.id.toolbar_navigation_icon) ImageView navigationIcon;
    /**
     * This id comes from the com.brarolia.mobile R class, unlike the others; the binding class
     * looks it up with the same id.
     */
    @BindView(com.brarolia.mobile.R.id.parent_container) RelativeLayout parentContainer;

    /**
     * These ints are resolved once at bind time and keep their values after unbind.
     */
    @BindColor(android.R.color.transparent) int transparentColor;
    @BindColor(R.color.colorPrimary) int colorPrimary;
    @BindColor(R.color.blackColor) int blackColor;
    @BindDimen(R.dimen.material_drawable_size) int drawableSize;

    @Override public int getLayoutId() { return R.layout.toolbar; }


    /**
     * requestLayout only schedules a new measure and layout pass, so a changed height shows up on
     * a later pass and not within this call.
     */
    public void invalidateHeight() {
        parentContainer.requestLayout();
    }

    public void setTitle(CharSequence title) {
        toolbarTitle.setText(title);
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        navigationContainer.setOnClickListener(listener);
    }

    /**
     * Only the clickable flag changes and the listener stays attached; View.setOnClickListener
     * makes a view clickable again, so calling setNavigationClickListener after
     * setBackClickable(false) re-enables clicks.
     */
    public void setBackClickable(boolean clickable) {
        navigationContainer.setClickable(clickable);
    }
}
