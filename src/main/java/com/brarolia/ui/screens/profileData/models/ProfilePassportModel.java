/*
 * Holds the passport details of a profile: series, number, issuing authority and its code, issue
 * date as epoch milliseconds, and birthplace. The @Parcel annotation pairs it with the generated
 * Parcelable wrapper, which uses the no-argument constructor and the public fields directly.
 * update copies another model's values in, wasChanged compares two models field by field, and
 * getWhenIssuedDateString renders the issue date for display.
 */
package com.brarolia.ui.screens.profileData.models;

import com.brarolia.utils.ViewUtils;

import java.text.DateFormat;

import org.parceler.Parcel;

@Parcel
public class ProfilePassportModel {
	public String series;
	public String number;
	public String issuedBy;
	/**
	 * The field is boxed so that null can mean no issue date. The parcel wrapper writes a presence
	 * flag for it.
	 */
	public Long whenIssued;
	public String issuedByCode;
	public String birthPlace;

	public ProfilePassportModel(String series, String number, String issuedBy, Long whenIssued, String issuedByCode, String birthPlace) {
		this.series = series;
		this.number = number;
		this.issuedBy = issuedBy;
		this.whenIssued = whenIssued;
		this.issuedByCode = issuedByCode;
		this.birthPlace = birthPlace;
	}

	/**
	 * The parcel wrapper needs this constructor, because it creates an empty instance and then
	 * assigns the fields.
	 */
	public ProfilePassportModel() {
	}

	/**
	 * A null argument leaves this model unchanged. Otherwise all six fields are overwritten,
	 * including with nulls taken from the source.
	 */
	public void update(ProfilePassportModel model) {
		if (model == null) return;
		this.series = model.getSeries();
		this.number = model.getNumber();
		this.issuedBy = model.getIssuedBy();
		this.whenIssued = model.getWhenIssued();
		this.issuedByCode = model.getIssuedByCode();
		this.birthPlace = model.getBirthPlace();
	}

	/**
	 * Returns null when no issue date is set. Otherwise DateFormat formats the millisecond number
	 * in the default locale's LONG date style.
	 */
	public String getWhenIssuedDateString() {
		String whenIssued = null;
		if (this.whenIssued != null) {
			whenIssued = DateFormat.getDateInstance(DateFormat.LONG).format(this.whenIssued);
		}
		return whenIssued;
	}

	/**
	 * Returns true when model is null or when any of the six fields differs. Strings are compared
	 * with ViewUtils.equalsString and the Long with ViewUtils.equals.
	 */
	public boolean wasChanged(ProfilePassportModel model) {
		if (model == null) return true;
		return !(ViewUtils.equalsString(series, model.getSeries())
				&& ViewUtils.equalsString(number, model.getNumber())
				&& ViewUtils.equalsString(issuedBy, model.getIssuedBy())
				&& ViewUtils.equals(whenIssued, model.getWhenIssued())
				&& ViewUtils.equalsString(issuedByCode, model.getIssuedByCode())
				&& ViewUtils.equalsString(birthPlace, model.getBirthPlace()));
	}

	@Override
	public String toString() {
		return "ProfilePassportModel(series=" + this.series + ", number=" + this.number + ", issuedBy=" + this.issuedBy + ", whenIssued=" + this.whenIssued + ", issuedByCode=" + this.issuedByCode + ", birthPlace=" + this.birthPlace + ")";
	}

	public String getSeries() {
		return this.series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getNumber() {
		return this.number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getIssuedBy() {
		return this.issuedBy;
	}

	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	public Long getWhenIssued() {
		return this.whenIssued;
	}

	public void setWhenIssued(Long whenIssued) {
		this.whenIssued = whenIssued;
	}

	public String getIssuedByCode() {
		return this.issuedByCode;
	}

	public void setIssuedByCode(String issuedByCode) {
		this.issuedByCode = issuedByCode;
	}

	public String getBirthPlace() {
		return this.birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}
}
