/*
 * A Toothpick factory that builds ProfileNavigator with its no-argument constructor. It uses the
 * scope it is given and reports no scope or singleton annotation.
 */
package com.brarolia.ui.screens.profileData.navigators;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileNavigator__Factory implements Factory<ProfileNavigator> {

	@Override
	public ProfileNavigator createInstance(Scope scope) {
		ProfileNavigator profileNavigator = new ProfileNavigator();
		return profileNavigator;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}
}
