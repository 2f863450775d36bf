/*
 * Goal data made parcelable by Parceler; its wrapper reads and writes these public fields
 * directly.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.ui.screens.person.models.PersonModel;

import org.parceler.Parcel;

import lombok.Getter;

/** A goal: its scorer, minute and type (e.g. OWN_GOAL). */
@Getter
@Parcel
public class GoalModel {
    public PersonModel scored;
    public String time;
    public String type;
}
