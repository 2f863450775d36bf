/*
 * Holds a team lineup: lists of forwards, halfbacks and fullbacks plus one goalkeeper, and is made
 * parcelable through @Parcel.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.ui.screens.person.models.PersonModel;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Parcel
@ToString
public class LineupModel {
    public ArrayList<PersonModel> forwards;
    public ArrayList<PersonModel> halfbacks;
    public ArrayList<PersonModel> fullbacks;
    public PersonModel goalkeeper;

    /**
     * Returns true only when each list is null or empty and the goalkeeper is null. Any single
     * player makes the lineup non-empty.
     */
    public boolean isEmpty(){
        if (forwards == null || forwards.isEmpty())
            if (halfbacks == null || halfbacks.isEmpty())
                if (fullbacks == null || fullbacks.isEmpty())
                    if (goalkeeper == null)
                    return true;
        return false;
    }

}
