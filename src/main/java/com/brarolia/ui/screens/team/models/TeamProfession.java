/*
 * Pairs a group title with its players. @Parcel makes Parceler write and read both fields, in
 * order, through TeamProfession$$Parcelable.
 */
package com.brarolia.ui.screens.team.models;

import com.brarolia.ui.screens.person.models.PersonModel;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;

/** A group of the team (e.g. goalkeepers) and its players. */
@Getter
@Parcel
public class TeamProfession {
    public String title;
    public ArrayList<PersonModel> players;
}
