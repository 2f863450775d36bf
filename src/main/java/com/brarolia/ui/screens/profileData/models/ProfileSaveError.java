/*
 * Pairs the name of a profile field with an error message for it. The fields have no setters, and
 * the no-argument constructor leaves both null.
 */
package com.brarolia.ui.screens.profileData.models;

public class ProfileSaveError {
	private String errorField;
	private String error;

	public ProfileSaveError(String errorField, String error) {
		this.errorField = errorField;
		this.error = error;
	}

	public ProfileSaveError() {
	}

	@Override
	public String toString() {
		return "ProfileSaveError(errorField=" + this.errorField + ", error=" + this.error + ")";
	}

	public String getErrorField() {
		return this.errorField;
	}

	public String getError() {
		return this.error;
	}
}
