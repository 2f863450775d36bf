/*
 * Lombok adds a getter and a setter for each field; timeStamp stays 0 until it is set.
 */
package com.brarolia.ui.screens.stadium.models;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/** The page's sections; timeStamp is set when it is cached. */
@Getter
@Setter
public class StadiumResponse {
    private long timeStamp;
    private ArrayList<StadionPageCategory> list;
}
