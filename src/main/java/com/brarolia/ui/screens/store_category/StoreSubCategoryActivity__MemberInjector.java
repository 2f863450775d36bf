package com.brarolia.ui.screens.store_category;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StoreSubCategoryActivity__MemberInjector implements MemberInjector<StoreSubCategoryActivity> {
  private MemberInjector superMemberInjector = new com.brarolia.ui.screens.BaseActivity__MemberInjector();

  @Override public void inject(StoreSubCategoryActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(com.brarolia.ui.navigation.cicerone.BraroliaRouter.class);
  }
}
