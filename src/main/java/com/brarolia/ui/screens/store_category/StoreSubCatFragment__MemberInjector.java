package com.brarolia.ui.screens.store_category;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreSubCatFragment__MemberInjector implements MemberInjector<StoreSubCatFragment> {

  @Override public void inject(StoreSubCatFragment target, Scope scope) {
    target.presenter = scope.getInstance(com.brarolia.ui.screens.store_search.presenters.StoreSearchPresenter.class);
    target.adapter = scope.getInstance(com.brarolia.ui.screens.store_category.adapters.SubCatAdapter.class);
  }
}
