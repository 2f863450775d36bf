/*
 * Sets a BonusCardSelectFragment's adapter and presenterFactory fields from the given scope,
 * adapter first. BonusCardSelectFragment__Factory calls it right after construction.
 */
package com.brarolia.ui.screens.bonusCards;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BonusCardSelectFragment__MemberInjector implements MemberInjector<BonusCardSelectFragment> {
  @Override public void inject(BonusCardSelectFragment target, Scope scope) {
    target.adapter = scope.getInstance(com.brarolia.ui.screens.bonusCards.adapters.BonusCardsAdapter.class);
    target.presenterFactory = scope.getInstance(com.brarolia.ui.screens.bonusCards.factories.BonusCardPresenterFactory.class);
  }
}
