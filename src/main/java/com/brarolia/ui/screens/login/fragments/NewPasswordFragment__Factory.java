/*
 * Builds NewPasswordFragment for Toothpick. createInstance calls the no-argument constructor, then
 * fills the fragment's fields through NewPasswordFragment__MemberInjector in the given scope. With
 * no scope or singleton annotation, each request yields a new fragment.
 */
package com.brarolia.ui.screens.login.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewPasswordFragment__Factory implements Factory<NewPasswordFragment> {
  private MemberInjector<NewPasswordFragment> memberInjector = new NewPasswordFragment__MemberInjector();

  @Override public NewPasswordFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewPasswordFragment newPasswordFragment = new NewPasswordFragment();
    memberInjector.inject(newPasswordFragment, targetScope);
    return newPasswordFragment;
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
