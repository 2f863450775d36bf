/*
 * Carries a tournament title and its list of TournamentScore rows; @Parcel lets Parceler write it
 * into an Android Parcel.
 */
package com.brarolia.ui.screens.statistic.models;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;

/** A tournament and its table. */
@Getter
@Setter
@Parcel
public class TournamentModel {
    public String title;
    public ArrayList<TournamentScore> table;
}
