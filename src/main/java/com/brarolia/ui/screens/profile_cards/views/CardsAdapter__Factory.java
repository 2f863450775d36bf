/*
 * Creates a CardsAdapter for Toothpick with its no-argument constructor and reads no dependencies
 * from the scope. The flags report no scope or singleton annotation, and lookups stay in the scope
 * that was passed in.
 */
package com.brarolia.ui.screens.profile_cards.views;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to create instances of {@link CardsAdapter}.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class CardsAdapter__Factory implements Factory<com.brarolia.ui.screens.profile_cards.views.CardsAdapter> {
  @Override
  public CardsAdapter createInstance(Scope scope) {
    CardsAdapter cardsAdapter = new CardsAdapter();
    return cardsAdapter;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
