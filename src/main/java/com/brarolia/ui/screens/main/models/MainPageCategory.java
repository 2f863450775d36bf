/*
 * Holds a category's type string and its item list, read through Lombok getters.
 */
package com.brarolia.ui.screens.main.models;

import java.util.ArrayList;

import lombok.Getter;

/** One section of the main page: its type and items. */
@Getter
public class MainPageCategory {
    private String type;
    private ArrayList<MainApiModel> list;
}
