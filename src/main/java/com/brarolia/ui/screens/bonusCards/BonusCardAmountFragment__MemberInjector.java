/*
 * Sets the fragment's presenterFactory from the given Toothpick scope. Until this runs, the
 * lateinit field throws when getPresenter reads it.
 */
package com.brarolia.ui.screens.bonusCards;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BonusCardAmountFragment__MemberInjector implements MemberInjector<BonusCardAmountFragment> {

  @Override public void inject(BonusCardAmountFragment target, Scope scope) {
    target.presenterFactory = scope.getInstance(com.brarolia.ui.screens.bonusCards.factories.BonusAmountPresenterFactory.class);
  }
}
