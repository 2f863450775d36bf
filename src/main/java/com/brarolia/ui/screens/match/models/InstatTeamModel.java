/*
 * Parceler-serialisable holder of one team's colour string, which getHexColor turns into a colour
 * int through ViewUtils.parseColor.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.utils.ViewUtils;

import org.parceler.Parcel;

/** A team's side of the match statistics: the colour of its bars (hex without '#'). */
@Parcel
public class InstatTeamModel {
    public String color;

    public int getHexColor() {
        return ViewUtils.parseColor(color);
    }
}
