/*
 * Response with an integer status and a list of strings as data. Both are read-only, and getData
 * returns null until data is assigned.
 */
package com.brarolia.ui.screens.video.models;

import java.util.ArrayList;

public class EagleRecordResponse {

    private int status;
    private ArrayList<String> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<String> getData() {
        return data;
    }

}
