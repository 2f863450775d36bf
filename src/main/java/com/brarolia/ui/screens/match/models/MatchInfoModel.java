/*
 * Lombok adds the getters and a constructor taking title then text; there are no setters, so both
 * values stay as constructed.
 */
package com.brarolia.ui.screens.match.models;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A titled line of match info (tournament, stadium, visitors). */
@Getter
@AllArgsConstructor
public class MatchInfoModel {
    private String title;
    private String text;
}
