/*
 * Holds four integer counters and an information string on top of the content fields it inherits
 * from BaseContentModel. The @Parcel annotation lets it travel through
 * PersonStatisticCM$$Parcelable, which reads and writes all fields directly.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.data.models.BaseContentModel;

import org.parceler.Parcel;

@Parcel
public class PersonStatisticCM extends BaseContentModel {
    public int games;
    public int goals;
    public int warnings;
    public int removals;
    public String information;

    /**
     * Sets only the five fields declared here; inherited content fields keep their defaults.
     */
    public PersonStatisticCM (String information, int games, int goals, int warnings, int removals) {
        this.games = games;
        this.goals = goals;
        this.warnings = warnings;
        this.removals = removals;
        this.information = information;
    }

    /**
     * Needed by PersonStatisticCM$$Parcelable.read, which creates an empty instance and then
     * assigns every field itself.
     */
    public PersonStatisticCM() {

    }

    public int getGames() {
        return games;
    }

    public void setGames(final int games) {
        this.games = games;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(final int goals) {
        this.goals = goals;
    }

    public int getWarnings() {
        return warnings;
    }

    public void setWarnings(final int warnings) {
        this.warnings = warnings;
    }

    public int getRemovals() {
        return removals;
    }

    public void setRemovals(final int removals) {
        this.removals = removals;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(final String information) {
        this.information = information;
    }
}
