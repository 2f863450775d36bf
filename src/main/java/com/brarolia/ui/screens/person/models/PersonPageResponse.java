/*
 * Response whose list holds PersonModel entries, exposed through a Lombok getter.
 */
package com.brarolia.ui.screens.person.models;

import java.util.ArrayList;

import lombok.Getter;

/** The person page: the person is the first item. */
@Getter
public class PersonPageResponse {
    private ArrayList<PersonModel> list;
}
