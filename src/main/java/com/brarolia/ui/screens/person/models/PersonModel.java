/*
 * Person data holder that Parceler serializes through its public fields, with Lombok @Data adding
 * accessors, value equality and toString. Two helpers join the first and last names in either
 * order for display.
 */
package com.brarolia.ui.screens.person.models;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Data;

@Data
@Parcel
public class PersonModel {
    public long id;
    public String firstName;
    public String lastName;
    public String profession;
    public String qualificationProfession;
    public String flag;
    public String country;
    public String photo;
    public String twitterId;
    public String information;
    public String biography;

    public String number;
    public int games;
    public int removals;
    public int goals;
    public int warnings;
    public int age;
    public int height;
    public int weight;
    public boolean brarolia;
    public boolean empty;
    public boolean isPlayer;


    public PersonNews news;
    public PersonVideo videos;
    public ArrayList<Tweet> twitterTimeline;

    /**
     * Null or empty parts are skipped; with canSpan false a newline follows the first name, so
     * "Ana" and "Ruiz" give "Ana \nRuiz", and with true they give "Ana Ruiz". A first name alone
     * keeps its trailing separator.
     */
    public String getFullName(boolean canSpan) {
        StringBuilder name = new StringBuilder();
        if (firstName != null && !firstName.isEmpty()) {
            name.append(firstName).append(canSpan ? " " : " \n");
        }

        if (lastName != null && !lastName.isEmpty()) {
            name.append(lastName);
        }

        return name.toString();
    }

    /**
     * Same joining rules with the last name first, so canSpan true gives "Ruiz Ana".
     */
    public String getRevertFullName(boolean canSpan) {
        StringBuilder name = new StringBuilder();
        if (lastName != null && !lastName.isEmpty()) {
            name.append(lastName).append(canSpan ? " " : " \n");
        }

        if (firstName != null && !firstName.isEmpty()) {
            name.append(firstName);
        }

        return name.toString();
    }
}
