/*
 * A plain holder that pairs a team name with a list of BasePostModel entries. It defines no equals
 * or hashCode, so instances compare by identity.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.data.models.BasePostModel;

import java.util.ArrayList;

public class PersonsTeamPage {

    public String teamName;

    public ArrayList<BasePostModel> postModels;

    public PersonsTeamPage(final String teamName, final ArrayList<BasePostModel> postModels) {
        this.teamName = teamName;
        this.postModels = postModels;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public PersonsTeamPage() {

    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(final String teamName) {
        this.teamName = teamName;
    }

    public ArrayList<BasePostModel> getPostModels() {
        return postModels;
    }

    public void setPostModels(final ArrayList<BasePostModel> postModels) {
        this.postModels = postModels;
    }
}
