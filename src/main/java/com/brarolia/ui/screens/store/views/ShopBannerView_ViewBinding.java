/*
 * Binds ShopBannerView's image field and routes taps on that image to onBannerClick. Unlike the
 * holder bindings, the base binding is built from the view's Context. The one-argument constructor
 * uses the view itself as the source for the lookups.
 */
package com.brarolia.ui.screens.store.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ShopBannerView_ViewBinding extends BaseView_ViewBinding {
  private ShopBannerView target;

  private View view2131427805;

  @UiThread
  public ShopBannerView_ViewBinding(ShopBannerView target) {
    this(target, target);
  }

  @UiThread
  public ShopBannerView_ViewBinding(final ShopBannerView target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'onBannerClick'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    view2131427805 = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself, so a
    // quick burst of taps makes one redirect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShopBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // The listener is removed from the stored view before the reference is dropped, so the view
    // can no longer call back into the released target.
    view2131427805.setOnClickListener(null);
    view2131427805 = null;

    super.unbind();
  }
}
