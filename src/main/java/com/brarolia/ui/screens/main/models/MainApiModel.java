/*
 * Plain data holder for one main-page API entry: an id plus four sub-model slots for a match, a
 * material, a person and a team calendar, exposed as public fields and through getters and
 * setters.
 */
package com.brarolia.ui.screens.main.models;

import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel;

public class MainApiModel {
    /**
     * Fields are public, so they can be read or written directly as well as through the accessors
     * below, which add no checks or conversions.
     */
    public long id;
    public MatchModel matchModel;
    public MaterialModel materialModel;
    public PersonModel personModel;
    public TeamCalendarApiModel calendarModel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    public void setMatchModel(MatchModel matchModel) {
        this.matchModel = matchModel;
    }

    public MaterialModel getMaterialModel() {
        return materialModel;
    }

    public void setMaterialModel(MaterialModel materialModel) {
        this.materialModel = materialModel;
    }

    public PersonModel getPersonModel() {
        return personModel;
    }

    public void setPersonModel(PersonModel personModel) {
        this.personModel = personModel;
    }

    public TeamCalendarApiModel getCalendarModel() {
        return calendarModel;
    }

    public void setCalendarModel(TeamCalendarApiModel calendarModel) {
        this.calendarModel = calendarModel;
    }
}
