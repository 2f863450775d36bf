/*
 * Binds the two payment radio buttons of StoreCartPaymentMethodFragment with Butter Knife. Both
 * buttons share one listener that forwards every check change to onRadioButtonCheckChanged, and
 * unbind detaches it again. The base binding is built first and released last.
 */
package com.brarolia.ui.screens.storeCart;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.Utils;

import com.brarolia.R;

public class StoreCartPaymentMethodFragment_ViewBinding extends BaseCartFragment_ViewBinding {
  private StoreCartPaymentMethodFragment target;

  private View cashToCourierView;

  private View creditCardOnlineView;

  @UiThread
  public StoreCartPaymentMethodFragment_ViewBinding(final StoreCartPaymentMethodFragment target, View source) {
    super(target, source);

    this.target = target;

    // One listener serves both buttons; the CompoundButton argument tells the fragment which one
    // changed.
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    };
    View view;
    // findRequiredView throws, naming this description, if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.cash_to_courier, "method 'onRadioButtonCheckChanged'");
    cashToCourierView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(listener);
    view = Utils.findRequiredView(source, R.id.credit_card_online, "method 'onRadioButtonCheckChanged'");
    creditCardOnlineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(listener);
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) cashToCourierView).setOnCheckedChangeListener(null);
    cashToCourierView = null;
    ((CompoundButton) creditCardOnlineView).setOnCheckedChangeListener(null);
    creditCardOnlineView = null;

    super.unbind();
  }
}
