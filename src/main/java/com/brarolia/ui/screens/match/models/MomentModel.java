/*
 * Field holder for one match moment that MomentModel$$Parcelable writes and reads in a fixed
 * order, so adding, removing or retyping a field here must be matched there; Lombok adds the
 * getters.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.team.models.Team;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;

/** A moment of a live match; the fields used depend on its type. */
@Getter
@Parcel
public class MomentModel {
    public long id;
    public String time;
    public String description;
    public String type;
    public ArrayList<String> gallery;
    public String cardType;
    public String half;
    public int minutes;
    public boolean success;
    public PersonModel received;
    public PersonModel passed;
    public PersonModel scored;
    public PersonModel player;
    public PersonModel removed;
    public PersonModel added;
    public Team team;
}
