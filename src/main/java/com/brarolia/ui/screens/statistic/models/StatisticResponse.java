/*
 * Lombok gives both fields a getter and a setter; an unset timeStamp reads as 0.
 */
package com.brarolia.ui.screens.statistic.models;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/** The page's sections; timeStamp is set when it is cached. */
@Getter
@Setter
public class StatisticResponse {
    private long timeStamp;
    private ArrayList<StatPageCategory> list;
}
