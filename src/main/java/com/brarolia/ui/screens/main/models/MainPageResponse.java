/*
 * Holds the page's categories and a timeStamp, both exposed through Lombok getters and setters.
 */
package com.brarolia.ui.screens.main.models;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/** The main page; timeStamp is set when it is cached. */
@Getter
@Setter
public class MainPageResponse {
    private long timeStamp;
    private ArrayList<MainPageCategory> list;
}
