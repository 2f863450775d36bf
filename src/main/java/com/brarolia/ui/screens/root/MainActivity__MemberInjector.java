/*
 * Fills MainActivity's injected fields from a Toothpick scope. BaseActivity's members are set
 * first through its own injector. Then the presenter, navigator and preference repository are each
 * looked up by class in that same scope. MainActivity__Factory calls it right after construction.
 */
package com.brarolia.ui.screens.root;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.root.navigators.RootNavigator;
import com.brarolia.ui.screens.root.presenters.RootPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainActivity__MemberInjector implements MemberInjector<MainActivity> {
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override public void inject(MainActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(RootPresenter.class);
    target.navigator = scope.getInstance(RootNavigator.class);
    target.preferenceRepository = scope.getInstance(PreferenceRepository.class);
  }
}
