/*
 * Wires BannerActivity's image field and its two click handlers to views from the window's decor
 * view, and undoes all of it on unbind. The clicked views are kept in fields so unbind can remove
 * their listeners. A second unbind throws.
 */
package com.brarolia.ui.screens.banner;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseActivity_ViewBinding;

public class BannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BannerActivity target;

  private View imageSource;

  private View btnSkipSource;

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: a layout without this id throws here, with the field and method named in
    // the message.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onBannerClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageSource = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // reaches onBannerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClick();
      }
    });
    // btnSkip has only a click handler and no field, so just its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onCloseClick'");
    btnSkipSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    BannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    imageSource.setOnClickListener(null);
    imageSource = null;
    btnSkipSource.setOnClickListener(null);
    btnSkipSource = null;

    super.unbind();
  }
}
