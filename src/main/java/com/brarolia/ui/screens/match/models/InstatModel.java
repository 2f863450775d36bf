/*
 * Data holder for match statistics: two team models, a match id and a list of parameter groups.
 * The fields are public so the paired Parcelable wrapper can read and write them directly. isEmpty
 * reports no data whenever the group list is null or empty, whatever the teams hold.
 */
package com.brarolia.ui.screens.match.models;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class InstatModel {
    public InstatTeamModel firstTeam;
    public String matchID;
    public ArrayList<InstatGroupModel> parameterGroups;
    public InstatTeamModel secondTeam;

    public boolean isEmpty() {
        return parameterGroups == null || parameterGroups.isEmpty();
    }

    public String getMatchID() {
        return matchID;
    }

    public void setMatchID(String matchID) {
        this.matchID = matchID;
    }

    public ArrayList<InstatGroupModel> getParameterGroups() {
        return parameterGroups;
    }

    public void setParameterGroups(ArrayList<InstatGroupModel> parameterGroups) {
        this.parameterGroups = parameterGroups;
    }

    public InstatTeamModel getFirstTeam() {
        return firstTeam;
    }

    public void setFirstTeam(InstatTeamModel firstTeam) {
        this.firstTeam = firstTeam;
    }

    public InstatTeamModel getSecondTeam() {
        return secondTeam;
    }

    public void setSecondTeam(InstatTeamModel secondTeam) {
        this.secondTeam = secondTeam;
    }
}
