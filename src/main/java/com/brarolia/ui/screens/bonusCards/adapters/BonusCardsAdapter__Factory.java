/*
 * Creates a BonusCardsAdapter with its no-argument constructor and injects no members. With both
 * annotation flags false, each request yields a new adapter in the requesting scope.
 */
package com.brarolia.ui.screens.bonusCards.adapters;

import toothpick.Factory;
import toothpick.Scope;

public final class BonusCardsAdapter__Factory implements Factory<BonusCardsAdapter> {
  @Override public BonusCardsAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BonusCardsAdapter bonusCardsAdapter = new BonusCardsAdapter();
    return bonusCardsAdapter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
