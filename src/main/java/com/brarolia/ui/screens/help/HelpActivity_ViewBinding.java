/*
 * ButterKnife binding for HelpActivity. The constructor looks up the web view, parent layout,
 * progress bar and error layout by ID and assigns them to the activity's fields. unbind clears
 * those fields again before handing off to the base binding.
 */
package com.brarolia.ui.screens.help;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.screens.BaseToolbarActivity_ViewBinding;

public class HelpActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or its view has a different type, so a
    // layout change that drops one of these IDs fails here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.help_webview, "field 'webView'", SafeWebView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadError = Utils.findRequiredViewAsType(source, R.id.load_error, "field 'loadError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice. The parent
    // binding releases its own fields last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.parentLayout = null;
    target.progressBar = null;
    target.loadError = null;

    super.unbind();
  }
}
