package com.brarolia.ui.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.navigation.toolbar.Toolbar;

import icepick.State;

/**
 * Activity with the app's toolbar: title, navigation icon and action, and an app bar that can be
 * hidden. Both views are optional, so a layout without them still works.
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @Nullable
    @BindView(R.id.app_bar)
    protected AppBarLayout appBar;

    @State boolean appBarVisible = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens' options menus (the store's search and cart) show in the bar around the toolbar
        android.support.v7.widget.Toolbar actionBar = findViewById(R.id.action_toolbar);
        if (actionBar != null) {
            setSupportActionBar(actionBar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (toolbar != null) {
            toolbar.setTitle(getTitle());
            int icon = getToolbarNavIcon();
            if (icon != 0) ((ImageView) toolbar.findViewById(R.id.toolbar_navigation_icon)).setImageResource(icon);
            View.OnClickListener action = getToolbarAction();
            toolbar.setNavigationClickListener(action);
            toolbar.setBackClickable(action != null);
        }
        setAppBarVisible(appBarVisible);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (toolbar != null) toolbar.setTitle(getTitle());
    }

    public void setAppBarVisible(boolean visible) {
        appBarVisible = visible;
        if (appBar != null) appBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Back by default; null when isToolbarBackEnable() is false. */
    protected View.OnClickListener getToolbarAction() {
        return isToolbarBackEnable() ? v -> onBackPressed() : null;
    }

    /** 0 keeps the icon of the layout. */
    protected int getToolbarNavIcon() {
        return 0;
    }

    protected boolean isToolbarBackEnable() {
        return true;
    }
}
