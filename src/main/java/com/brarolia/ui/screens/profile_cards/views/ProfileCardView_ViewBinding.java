/*
 * Connects ProfileCardView's three TextViews and its preview ImageView to views found in the card
 * layout. It also routes clicks on the parent container to the view's onClick. unbind clears those
 * fields, detaches the click listener and then lets the base binding unbind.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ProfileCardView_ViewBinding extends BaseView_ViewBinding {
  private ProfileCardView target;

  private View parentContainerView;

  @UiThread
  public ProfileCardView_ViewBinding(ProfileCardView target) {
    // With one argument, the view itself is the root searched for child views.
    this(target, target);
  }

  @UiThread
  public ProfileCardView_ViewBinding(final ProfileCardView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
    target.cardBalls = Utils.findRequiredViewAsType(source, R.id.card_balls, "field 'cardBalls'", TextView.class);
    target.discountPercent = Utils.findRequiredViewAsType(source, R.id.discount_percent, "field 'discountPercent'", TextView.class);
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.card_preview, "field 'cardImageView'", ImageView.class);
    View view;
    // The container is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, com.brarolia.mobile.R.id.parent_container, "method 'onClick'");
    parentContainerView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // being handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCardView target = this.target;
    // Bindings can be cleared only once. A second call finds the target gone and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumber = null;
    target.cardBalls = null;
    target.discountPercent = null;
    target.cardImageView = null;

    parentContainerView.setOnClickListener(null);
    parentContainerView = null;

    super.unbind();
  }
}
