/*
 * A post model that carries a list of PersonItemPM entries and reports PostId.PLAYERS_POST as its
 * type. Equality and hashing combine the BasePostModel state with the list, so two instances are
 * equal only when both parts agree.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import java.util.ArrayList;

public class PersonsPM extends BasePostModel {

    /**
     * May be null. equals treats two null lists as equal, and hashCode uses 43 for null.
     */
    private ArrayList<PersonItemPM> personItemPMs;

    public PersonsPM (final ArrayList<PersonItemPM> personItemPMs) {
        this.personItemPMs = personItemPMs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonsPM)) return false;
        final PersonsPM other = (PersonsPM) o;
        // canEqual is checked from the other side, so a subclass that narrows canEqual never
        // equals a plain PersonsPM, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final ArrayList<PersonItemPM> personItemPMs = this.personItemPMs;
        final ArrayList<PersonItemPM> other_personItemPMs = other.personItemPMs;
        // List.equals compares elements in order, using PersonItemPM.equals.
        if (personItemPMs == null) {
            if (other_personItemPMs == null) return true;
        } else if (personItemPMs.equals(other_personItemPMs)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 59 plus the superclass hash, then folds in the list. With a null list the
        // result is (59 + super.hashCode()) * 59 + 43.
        int result = 59 + super.hashCode();
        final ArrayList<PersonItemPM> personItemPMs = this.personItemPMs;
        result = result * 59 + (personItemPMs == null ? 43 : personItemPMs.hashCode());
        return result;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PersonsPM;
    }

    public ArrayList<PersonItemPM> getPersonItemPMs () {
        return personItemPMs;
    }

    public void setPersonItemPMs (final ArrayList<PersonItemPM> personItemPMs) {
        this.personItemPMs = personItemPMs;
    }

    @Override
    public int getPostType () {
        return PostId.PLAYERS_POST;
    }
}
