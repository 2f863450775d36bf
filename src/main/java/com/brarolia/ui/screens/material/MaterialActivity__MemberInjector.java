/*
 * Injects MaterialActivity fields from a Toothpick scope: first the inherited BaseActivity
 * members, then materialPresenter, looked up by type.
 */
package com.brarolia.ui.screens.material;

import com.brarolia.ui.screens.BaseActivity__MemberInjector;
import com.brarolia.ui.screens.material.presenters.MaterialPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaterialActivity__MemberInjector implements MemberInjector<MaterialActivity> {
  
  private MemberInjector superMemberInjector = new BaseActivity__MemberInjector();

  @Override
  public void inject(MaterialActivity target, Scope scope) {
    // Superclass members are injected first, so base fields are set before the subclass's own.
    this.superMemberInjector.inject(target, scope);
    target.materialPresenter = scope.getInstance(MaterialPresenter.class);
  }
}
