/*
 * Toothpick factory that creates a MaterialActivity with its no-argument constructor and then
 * fills its fields through MaterialActivity__MemberInjector. It reports no scope annotation and no
 * singleton-in-scope, and getTargetScope returns the given scope unchanged, so each createInstance
 * call produces a new activity.
 */
package com.brarolia.ui.screens.material;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaterialActivity__Factory implements Factory<MaterialActivity> {
  
  private MemberInjector<MaterialActivity> memberInjector = new MaterialActivity__MemberInjector();

  @Override
  public MaterialActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaterialActivity materialActivity = new MaterialActivity();
    memberInjector.inject(materialActivity, targetScope);
    return materialActivity;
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
