/*
 * Creates PersonActivity instances for Toothpick. A new activity is built with its no-argument
 * constructor and then filled by PersonActivity__MemberInjector in the requesting scope. It is
 * neither scoped nor a singleton, so every call yields a new instance.
 */
package com.brarolia.ui.screens.person;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PersonActivity__Factory implements Factory<PersonActivity> {
  
  private MemberInjector<PersonActivity> memberInjector = new PersonActivity__MemberInjector();

  @Override
  public PersonActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PersonActivity personActivity = new PersonActivity();
    memberInjector.inject(personActivity, targetScope);
    return personActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
