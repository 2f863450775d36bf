/*
 * Holds one team's data for both a match view (score, color) and the team page (professions with
 * players). @Parcel lets Parceler pass it between screens, and Lombok adds accessors to the public
 * fields.
 */
package com.brarolia.ui.screens.team.models;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;

/**
 * A team: in a match (score, colour) or on the team page (professions with their players).
 */
@Getter
@Setter
@Parcel
public class Team {
    public long id;
    public String title;
    public String city;
    public String logo;
    public int score;
    public boolean brarolia;
    public String color;
    public ArrayList<TeamProfession> professions;
}
