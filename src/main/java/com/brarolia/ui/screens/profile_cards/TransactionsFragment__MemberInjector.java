/*
 * Sets TransactionsFragment's presenter and adapter from the given Toothpick scope; cardModel is
 * not touched here, because it comes from the fragment arguments.
 */
package com.brarolia.ui.screens.profile_cards;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransactionsFragment__MemberInjector implements MemberInjector<TransactionsFragment> {

  @Override public void inject(TransactionsFragment target, Scope scope) {
    target.presenter = scope.getInstance(com.brarolia.ui.screens.profile_cards.presenters.CardsPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.profile_cards.views.TransactionsAdapter.class);
  }
}
