/*
 * Creates a ConfirmEmailFragment for a Toothpick scope by calling its no-argument constructor.
 * ConfirmEmailFragment__MemberInjector then sets the fragment's injected fields from that same
 * scope, so each call returns a new fragment that is already injected.
 */
package com.brarolia.ui.screens.email;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConfirmEmailFragment__Factory implements Factory<com.brarolia.ui.screens.email.ConfirmEmailFragment> {

  /**
   * One injector is held here and reused for every fragment this factory builds.
   */
  private MemberInjector<ConfirmEmailFragment> memberInjector = new com.brarolia.ui.screens.email.ConfirmEmailFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public com.brarolia.ui.screens.email.ConfirmEmailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.brarolia.ui.screens.email.ConfirmEmailFragment confirmEmailFragment = new com.brarolia.ui.screens.email.ConfirmEmailFragment();
    memberInjector.inject(confirmEmailFragment, targetScope);

    return confirmEmailFragment;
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
