/*
 * Holds a title and soapId pair, readable through Lombok getters but not settable.
 */
package com.brarolia.ui.screens.city_search.models;

import lombok.Getter;

/** A region or city suggestion: its name and its id in the club's registry. */
@Getter
public class AddressResponse {
    private String title;
    private String soapId;
}
