/*
 * Connects BaseCartFragment's nullable fields to views found under the given root, and attaches
 * click listeners to the next and skip buttons. Every lookup here allows the view to be absent,
 * and a listener is only attached to a button that was found. unbind clears the same fields and
 * listeners, then calls the parent unbind, and throws if it is called a second time.
 */
package com.brarolia.ui.screens.storeCart;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

/**
 * Класс-наследник, нужный для правильной работы butterknife
 */
public class BaseCartFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private BaseCartFragment target;

  /**
   * Holds the next button so unbind can detach its click listener; stays null when the button is
   * absent.
   */
  private View view2131427971;

  /**
   * Same role for the skip button.
   */
  private View view2131428240;

  @UiThread
  public BaseCartFragment_ViewBinding(final BaseCartFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups return null instead of throwing when the id is not in this layout.
    target.actionsContainer = Utils.findOptionalViewAsType(source, R.id.actions_container, "field 'actionsContainer'", LinearLayout.class);
    target.shape = source.findViewById(R.id.shape);
    target.costContainer = Utils.findOptionalViewAsType(source, R.id.final_cost_container, "field 'costContainer'", LinearLayout.class);
    target.cost = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.final_cost, "field 'cost'", TextView.class);
    View view;
    // findViewById plus castView allows a null view, so nextButton stays null and no listener is
    // attached when the layout lacks it.
    view = source.findViewById(com.brarolia.mobile.R.id.next_button);
    target.nextButton = Utils.castView(view, com.brarolia.mobile.R.id.next_button, "field 'nextButton'", AppCompatButton.class);
    if (view != null) {
      view2131427971 = view;
      // The debouncing listener drops rapid repeat clicks before forwarding to onNextClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNextClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.skip_button);
    target.skipButton = Utils.castView(view, R.id.skip_button, "field 'skipButton'", AppCompatButton.class);
    if (view != null) {
      view2131428240 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSkipClick(p0);
        }
      });
    }
    target.loadingKit = Utils.findOptionalViewAsType(source, R.id.loading_kit, "field 'loadingKit'", SpinKitView.class);
    target.hint = Utils.findOptionalViewAsType(source, R.id.step_hint, "field 'hint'", TextView.class);
    target.lockHintView = source.findViewById(R.id.lock_hint_view);
  }

  @Override
  public void unbind() {
    BaseCartFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionsContainer = null;
    target.shape = null;
    target.costContainer = null;
    target.cost = null;
    target.nextButton = null;
    target.skipButton = null;
    target.loadingKit = null;
    target.hint = null;
    target.lockHintView = null;

    if (view2131427971 != null) {
      view2131427971.setOnClickListener(null);
      view2131427971 = null;
    }
    if (view2131428240 != null) {
      view2131428240.setOnClickListener(null);
      view2131428240 = null;
    }

    // The parent unbind runs last, after this level's fields and listeners are cleared.
    super.unbind();
  }
}
