/*
 * Fills a BaseActivity's views, colors and one pixel size from a source view, and nulls the view
 * fields on unbind. With one argument the source is the window's decor view, so the whole activity
 * layout is searched. Every view lookup is optional, so a layout without a given id leaves that
 * field null, and code using it has to check first. unbind can succeed only once; a second call
 * throws.
 */
package com.brarolia.ui.screens;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.customViews.ToolbarSearchView;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view contains the content view, so ids from the activity's layout are found only
    // if its content has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Like the optional lookups, findViewById returns null when the id is absent, so progressBar
    // may stay null.
    target.progressBar = source.findViewById(com.brarolia.mobile.R.id.progress_bar);
    target.errorContainer = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.error_container, "field 'errorContainer'", FrameLayout.class);
    target.webView = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.web_view, "field 'webView'", SafeWebView.class);
    target.loadProgress = Utils.findOptionalViewAsType(source, R.id.content_load_progress, "field 'loadProgress'", ProgressBar.class);
    target.staticHeader = Utils.findOptionalViewAsType(source, R.id.static_header, "field 'staticHeader'", FrameLayout.class);
    target.searchView = Utils.findOptionalViewAsType(source, R.id.search, "field 'searchView'", ToolbarSearchView.class);
    target.longLoadingContainer = Utils.findOptionalViewAsType(source, R.id.long_loading_container, "field 'longLoadingContainer'", LinearLayout.class);
    // parentView is looked up by the same com.brarolia.mobile parent_container id that Toolbar
    // binds.
    target.parentView = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.parent_container, "field 'parentView'", ViewGroup.class);
    target.fullscreenView = Utils.findOptionalViewAsType(source, R.id.fullscreen_container, "field 'fullscreenView'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors are read through the source view's context, so they follow that context's resources
    // and configuration.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorToolbar = ContextCompat.getColor(context, R.color.colorToolbar);
    target.colorWhite = ContextCompat.getColor(context, R.color.whiteColor);
    target.colorMainBackground = ContextCompat.getColor(context, R.color.mainBackground);
    // getDimensionPixelSize returns whole pixels, so translationDp holds a pixel value.
    target.translationDp = res.getDimensionPixelSize(R.dimen.animation_background_loading_translation);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the color ints and translationDp keep their values.
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.errorContainer = null;
    target.webView = null;
    target.loadProgress = null;
    target.staticHeader = null;
    target.searchView = null;
    target.longLoadingContainer = null;
    target.parentView = null;
    target.fullscreenView = null;
  }
}
