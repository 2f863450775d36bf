/*
 * Holds one sector's data (id, name, price bounds kept as strings, optional discount, free-place
 * count and fill colour) and turns it into display text and a colour. Prices are never parsed;
 * they are only joined with a rouble sign. The empty constructor and public fields let the
 * Parcelable wrapper create and fill instances.
 */
package com.brarolia.ui.screens.ticketsStadium.models.api;

import android.graphics.Color;

import com.brarolia.utils.ViewUtils;

import org.parceler.Parcel;

@Parcel
public class SectorModel {

    public String id;

    public String name;

    public String minPrice;
    public String maxPrice;

    public Float discount;

    public int quant;


    public String fillColor;

    public SectorModel(String id, String name, String minPrice, String maxPrice, Float discount, int quant, String fillColor) {
        this.id = id;
        this.name = name;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.discount = discount;
        this.quant = quant;
        this.fillColor = fillColor;
    }

    public SectorModel() {
    }

    /**
     * Only a quant of exactly zero gives the no-free-seats text; any other value, even a negative
     * one, is appended as a number. For example, 12 yields the count 12.
     */
    public String getRemain() {
        return quant == 0 ? "Свободных мест нет" : "Свободных мест: " + quant;
    }

    public String getMinPrice() {
        return minPrice != null ? "от " + minPrice + " ₽" : null;
    }

    public String getMaxPrice() {
        return maxPrice != null ? "до " + maxPrice + " ₽" : null;
    }

    /**
     * Falls back to light grey when fillColor is null, empty or a string Color.parseColor rejects.
     * The exception is printed and swallowed.
     */
    public int getColor() {
        int color = Color.LTGRAY;
        try {
            if (fillColor != null && !fillColor.isEmpty())
                color = Color.parseColor(fillColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * True only when both bounds are non-empty and ViewUtils.equalsString treats them as
     * different. For example, 500 and 500 give false, while 500 and 900 give true.
     */
    public boolean hasRangePrice() {
        return minPrice != null && !minPrice.isEmpty()
                && maxPrice != null && !maxPrice.isEmpty()
                && !ViewUtils.equalsString(minPrice, maxPrice);
    }

    /**
     * minPrice wins whenever it is non-null, even when empty, which yields just a space and the
     * rouble sign. Otherwise maxPrice is used, and when both are null the result is an empty
     * string.
     */
    public String getPrice() {
        return minPrice != null ? minPrice + " ₽" :
                maxPrice != null ? maxPrice + " ₽" :
                        "";
    }

    public String getFullName() {
        // A null name gives an empty string instead of the prefixed label.
        return name == null ? "" : "Сектор " + name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getDiscount() {
        return discount;
    }

    public int getQuant() {
        return quant;
    }

    public void setFillColor(String color) {
        this.fillColor = color;
    }
}
