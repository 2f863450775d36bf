/*
 * Holds one row of a tournament table with nullable Integer counts, so a value absent from the
 * data stays null rather than becoming zero.
 */
package com.brarolia.ui.screens.statistic.models;

import org.parceler.Parcel;

import lombok.Getter;

/**
 * One table row. Each count may be missing (null); matches/games and scoredGoals/goals are
 * alternative names the server uses.
 */
@Getter
@Parcel
public class TournamentScore {
    public String title;
    public Integer matches;
    public Integer games;
    public Integer win;
    public Integer draw;
    public Integer loss;
    public Integer scoredGoals;
    public Integer goals;
    public Integer missedGoals;
    public Integer points;
}
