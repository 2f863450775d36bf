/*
 * Lombok adds getters only, and nothing shown here ever sets type or list.
 */
package com.brarolia.ui.screens.stadium.models;

import java.util.ArrayList;

import lombok.Getter;

/** One section of the page: its type and items. */
@Getter
public class StadionPageCategory {
    private String type;
    private ArrayList<StadionApiModel> list;
}
