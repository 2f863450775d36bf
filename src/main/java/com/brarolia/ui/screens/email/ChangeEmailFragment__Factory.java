/*
 * Creates a ChangeEmailFragment for a Toothpick scope. createInstance calls the no-argument
 * constructor, then has ChangeEmailFragment__MemberInjector fill the fragment's injected fields
 * from that same scope before returning it.
 */
package com.brarolia.ui.screens.email;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChangeEmailFragment__Factory implements Factory<com.brarolia.ui.screens.email.ChangeEmailFragment> {

  /**
   * Kept in a field and reused for every fragment this factory creates.
   */
  private MemberInjector<ChangeEmailFragment> memberInjector = new com.brarolia.ui.screens.email.ChangeEmailFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.email.ChangeEmailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.email.ChangeEmailFragment changeEmailFragment = new com.brarolia.ui.screens.email.ChangeEmailFragment();
    // Injection runs before the fragment is returned, so callers receive it with changePresenter
    // already set.
    memberInjector.inject(changeEmailFragment, targetScope);

    return changeEmailFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
     return false; 
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
     return false; 
  }

}
