/*
 * Adds the address step's five text inputs to the cart bindings. Each input forwards onTextChanged
 * to a matching fragment method, and the city input also opens a search on click. Unlike the
 * optional base lookups, every input is required, so binding fails on a layout missing one. Each
 * watcher is kept in a field so unbind can remove that exact instance, and the parent bindings are
 * cleared last.
 */
package com.brarolia.ui.screens.storeCart;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.mobile.R;

/**
 * Класс-наследник, нужный для правильной работы butterknife
 */
public final class StoreCartAddressFragment_ViewBinding extends BaseCartFragment_ViewBinding {
  private StoreCartAddressFragment target;

  /**
   * Each view field pairs with the watcher field of the same name for removal in unbind.
   */
  private View view2131427497, view2131428274, view2131427791, view2131427405, view2131427511;

  private TextWatcher view2131427497TextWatcher;
  private TextWatcher view2131428274TextWatcher;
  private TextWatcher view2131427791TextWatcher;
  private TextWatcher view2131427405TextWatcher;
  private TextWatcher view2131427511TextWatcher;

  @UiThread
  public StoreCartAddressFragment_ViewBinding(final StoreCartAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if city_input is absent.
    view = Utils.findRequiredView(source, R.id.city_input, "method 'openSearch' and method 'onCityInput'");
    view2131427497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearch();
      }
    });
    // Only onTextChanged is forwarded, with the text and its start, before and count arguments;
    // the other two callbacks do nothing.
    view2131427497TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427497TextWatcher);
    // Street, home, apartment and comment inputs get a text watcher but no click listener.
    view = Utils.findRequiredView(source, R.id.street_input, "method 'onStreetInput'");
    view2131428274 = view;
    view2131428274TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onStreetInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131428274TextWatcher);
    view = Utils.findRequiredView(source, R.id.home_input, "method 'onHomeInput'");
    view2131427791 = view;
    view2131427791TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onHomeInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427791TextWatcher);
    view = Utils.findRequiredView(source, R.id.apartment_input, "method 'onApartmentInput'");
    view2131427405 = view;
    view2131427405TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onApartmentInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427405TextWatcher);
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'onCommentInput'");
    view2131427511 = view;
    view2131427511TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCommentInput(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427511TextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the city input had a click listener, so it is the only one cleared.
    view2131427497.setOnClickListener(null);
    ((TextView) view2131427497).removeTextChangedListener(view2131427497TextWatcher);
    // Removal works only with the same watcher instance, which is why each one was stored, and the
    // reference is dropped after.
    view2131427497TextWatcher = null;
    view2131427497 = null;
    ((TextView) view2131428274).removeTextChangedListener(view2131428274TextWatcher);
    view2131428274TextWatcher = null;
    view2131428274 = null;
    ((TextView) view2131427791).removeTextChangedListener(view2131427791TextWatcher);
    view2131427791TextWatcher = null;
    view2131427791 = null;
    ((TextView) view2131427405).removeTextChangedListener(view2131427405TextWatcher);
    view2131427405TextWatcher = null;
    view2131427405 = null;
    ((TextView) view2131427511).removeTextChangedListener(view2131427511TextWatcher);
    view2131427511TextWatcher = null;
    view2131427511 = null;

    // The parent then clears the shared cart fields and the next and skip listeners.
    super.unbind();
  }
}
