/*
 * Lombok adds getters only, so nothing shown here sets type or list.
 */
package com.brarolia.ui.screens.statistic.models;

import java.util.ArrayList;

import lombok.Getter;

/** One section of the page: its type and items. */
@Getter
public class StatPageCategory {
    private String type;
    private ArrayList<StatApiModel> list;
}
