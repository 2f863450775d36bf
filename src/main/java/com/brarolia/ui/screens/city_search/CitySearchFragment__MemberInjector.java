/*
 * Fills a CitySearchFragment's searchPresenter and adapter by asking the scope for a
 * CitySearchPresenter and a CitySearchAdapter; the fields are assigned directly, so they cannot be
 * private.
 */
package com.brarolia.ui.screens.city_search;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CitySearchFragment__MemberInjector implements MemberInjector<CitySearchFragment> {
  @Override public void inject(CitySearchFragment target, Scope scope) {
    target.searchPresenter = scope.getInstance(com.brarolia.ui.screens.city_search.presenters.CitySearchPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.city_search.adapters.CitySearchAdapter.class);
  }
}
