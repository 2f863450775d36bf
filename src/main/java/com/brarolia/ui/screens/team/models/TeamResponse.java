/*
 * Holds the team list together with a timeStamp. Lombok supplies the accessors for both private
 * fields.
 */
package com.brarolia.ui.screens.team.models;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/** The teams page; timeStamp is set when it is cached. */
@Getter
@Setter
public class TeamResponse {
    private long timeStamp;
    private ArrayList<Team> list;
}
