/*
 * Builds a CitySearchFragment for Toothpick: createInstance keeps the caller's scope as the
 * target, constructs the fragment, then lets CitySearchFragment__MemberInjector fill its presenter
 * and adapter from that scope. Both scope-annotation checks return false.
 */
package com.brarolia.ui.screens.city_search;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CitySearchFragment__Factory implements Factory<CitySearchFragment> {
  private MemberInjector<CitySearchFragment> memberInjector = new CitySearchFragment__MemberInjector();

  @Override public CitySearchFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    CitySearchFragment citySearchFragment = new CitySearchFragment();
    memberInjector.inject(citySearchFragment, scope);
    return citySearchFragment;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
