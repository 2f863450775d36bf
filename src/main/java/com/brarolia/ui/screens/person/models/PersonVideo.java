/*
 * Holds a person's video list as Parceler data, read through a Lombok getter.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;

/** The person's videos. */
@Getter
@Parcel
public class PersonVideo {
    public ArrayList<MaterialModel> list;
}
