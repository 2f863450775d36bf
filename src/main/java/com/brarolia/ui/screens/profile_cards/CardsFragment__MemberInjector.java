/*
 * Sets CardsFragment's presenter and adapter from the given Toothpick scope; those fields must
 * stay non-private for these direct assignments to compile.
 */
package com.brarolia.ui.screens.profile_cards;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CardsFragment__MemberInjector implements MemberInjector<CardsFragment> {

  @Override public void inject(CardsFragment target, Scope scope) {
    target.presenter = scope.getInstance(com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.profile_cards.views.CardsAdapter.class);
  }
}
