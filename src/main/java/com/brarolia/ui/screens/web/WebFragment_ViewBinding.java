/*
 * Binds the fragment's web container and WebView fields to views in the inflated layout, after the
 * base class binds its own. unbind clears these fields and then the base bindings. A second unbind
 * throws IllegalStateException.
 */
package com.brarolia.ui.screens.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class WebFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout must contain both views.
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webContainer'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.web_view, "field 'webView'", SafeWebView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;
    target.webView = null;

    super.unbind();
  }
}
