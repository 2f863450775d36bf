/*
 * Holds one postal address as public string fields, ids kept beside country, region and city.
 * update copies another address in, wasChanged compares with one, and getAddressString makes a
 * one-line text from the parts that are set.
 */
package com.brarolia.ui.screens.profileData.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A postal address (registration, living or delivery). Equal addresses have equal fields.
 */
@Data
@NoArgsConstructor
@Parcel
public class ProfileAddressModel {
    public String country;
    public String countryId;
    public String region;
    public String regionId;
    public String city;
    public String cityId;
    public String street;
    public String house;
    public String home;
    public String apartment;
    public String comment;

    /** Copies every field of other into this one. */
    public void update(ProfileAddressModel other) {
        // A null other throws NullPointerException here.
        country = other.country;
        countryId = other.countryId;
        region = other.region;
        regionId = other.regionId;
        city = other.city;
        cityId = other.cityId;
        street = other.street;
        house = other.house;
        home = other.home;
        apartment = other.apartment;
        comment = other.comment;
    }

    /**
     * Lombok's equals compares every field, so any difference, or a null other, gives true.
     */
    public boolean wasChanged(ProfileAddressModel other) {
        return !equals(other);
    }

    /** Region, city, street, house and apartment that are set, joined by ", "; null if none. */
    public String getAddressString() {
        List<String> parts = new ArrayList<>();
        // home wins over house when it is set. Example: region "A", city "B", empty street, null
        // home and house "7" give "A, B, 7".
        for (String part : new String[]{region, city, street, TextUtils.isEmpty(home) ? house : home, apartment}) {
            if (!TextUtils.isEmpty(part)) parts.add(part);
        }
        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }
}
