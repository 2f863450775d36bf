/*
 * Toothpick factory that builds MatchArchiveActivity with its no-argument constructor, then
 * injects its fields from the given scope.
 */
package com.brarolia.ui.screens.matchArchive;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MatchArchiveActivity__Factory implements Factory<MatchArchiveActivity> {
  
  private MemberInjector<MatchArchiveActivity> memberInjector = new MatchArchiveActivity__MemberInjector();

  @Override
  public MatchArchiveActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MatchArchiveActivity matchArchiveActivity = new MatchArchiveActivity();
    memberInjector.inject(matchArchiveActivity, targetScope);
    return matchArchiveActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // false: the class carries no scope annotation, so the scope passed in is used as is, as
    // getTargetScope also shows.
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
