/*
 * Holds a navigation item id and is marked @Parcel so its wrapper can copy navItemID through a
 * Parcel; Lombok generates the getter.
 */
package com.brarolia.data.models;

import org.parceler.Parcel;

import lombok.Getter;

@Parcel
public class IntentMenuModel {
    @Getter
    public String navItemID;

    /**
     * The wrapper's read uses this constructor and then sets navItemID directly.
     */
    public IntentMenuModel() {
    }

    public IntentMenuModel(String navItemID) {
        this.navItemID = navItemID;
    }

    @Override
    public String toString() {
        return "IntentMenuModel(" +
                "navItemID=" + navItemID +
                ')';
    }
}
