/*
 * Holds three nullable Float values for a first win, a second win and a draw, plus a rate URL and
 * an error string, all exposed as public fields and through getters and setters.
 */
package com.brarolia.ui.screens.match.models;

import org.parceler.Parcel;

import lombok.ToString;

/**
 * The Parceler annotation pairs this class with WinlineModel$$Parcelable. That class reads and
 * writes the public fields directly and creates instances with the no-argument constructor.
 */
@Parcel
@ToString
public class WinlineModel {

    public Float winFirst;
    public Float winSecond;
    public Float draw;
    public String rateUrl;
    public String error;

    public Float getWinFirst() {
        return winFirst;
    }

    public void setWinFirst(Float winFirst) {
        this.winFirst = winFirst;
    }

    public Float getWinSecond() {
        return winSecond;
    }

    public void setWinSecond(Float winSecond) {
        this.winSecond = winSecond;
    }

    public Float getDraw() {
        return draw;
    }

    public void setDraw(Float draw) {
        this.draw = draw;
    }

    public String getRateUrl() {
        return rateUrl;
    }

    public void setRateUrl(String rateUrl) {
        this.rateUrl = rateUrl;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
