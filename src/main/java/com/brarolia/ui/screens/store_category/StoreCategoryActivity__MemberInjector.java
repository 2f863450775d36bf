package com.brarolia.ui.screens.store_category;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreCategoryActivity__MemberInjector implements MemberInjector<StoreCategoryActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.store_category.StoreSubCategoryActivity__MemberInjector();

  @Override public void inject(StoreCategoryActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.brarolia.ui.screens.store_category.presenters.StoreCategoryPresenter.class);
  }
}
