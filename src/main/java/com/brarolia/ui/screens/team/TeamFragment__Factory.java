/*
 * Creates TeamFragment for Toothpick with its no-argument constructor and then fills its @Inject
 * fields through TeamFragment__MemberInjector. It returns a new, unscoped instance on every call,
 * resolved against the passed scope.
 */
package com.brarolia.ui.screens.team;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TeamFragment__Factory implements Factory<TeamFragment> {
  private MemberInjector<TeamFragment> memberInjector = new TeamFragment__MemberInjector();

  @Override
  public TeamFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TeamFragment teamFragment = new TeamFragment();
    // Field injection has to happen after construction, because the presenter is a field and not a
    // constructor argument.
    memberInjector.inject(teamFragment, targetScope);
    return teamFragment;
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
