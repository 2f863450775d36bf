package com.brarolia.ui.screens.root.navigators;

import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RootNavigator__MemberInjector implements MemberInjector<RootNavigator> {
  @Override public void inject(RootNavigator target, Scope scope) {
    // Resolves the router from the given scope, which must bind BraroliaRouter.
    target.router = scope.getInstance(BraroliaRouter.class);
  }
}
