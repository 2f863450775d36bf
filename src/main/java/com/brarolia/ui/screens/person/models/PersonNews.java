/*
 * Parcel model of a person's materials. The list stays public because the Parcel wrapper reads and
 * assigns it directly.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;

/** The person's news. */
@Getter
@Parcel
public class PersonNews {
    public ArrayList<MaterialModel> list;
}
