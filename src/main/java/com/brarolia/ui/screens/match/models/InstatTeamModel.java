package com.brarolia.ui.screens.match.models;

import org.parceler.Parcel;

/** A team's side of the match statistics; none of its fields is read. */
@Parcel
public class InstatTeamModel {
}
