/*
 * Card data parsed from JSON by Gson and passed between screens through Parceler, with helpers
 * that turn raw values into display text and an image address. Lombok supplies the getters and
 * setters the Parcelable wrapper calls, while toString is written out here.
 */
package com.brarolia.ui.screens.profile_cards.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.R;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.network.NetworkUtils;

import org.parceler.Parcel;

import lombok.Data;
import lombok.Setter;

@Data
@Parcel
@Setter
public class CardModel {

    /**
     * The alternate name lets Gson accept either key, so both "id" and "cardId" fill this field.
     */
    @SerializedName(value = "id", alternate = "cardId")
    public String cardId;

    @SerializedName("activeBalance")
    public float activeBalance;

    @SerializedName(value = "bonusType", alternate = "cardBonusType")
    public String cardBonusType;

    @SerializedName(value = "number", alternate = "cardNumber")
    public String cardNumber;

    @SerializedName(value = "status", alternate = "cardStatus")
    public String cardStatus;

    @SerializedName("discount")
    public float discount;

    @SerializedName(value = "isActive", alternate = "active")
    public boolean active;

    @SerializedName("image")
    public String image;

    public String getDiscountString() {
        return ResUtils.getString(R.string.discount_string, new Object[]{discount});
    }

    /**
     * The balance is cast to int, which drops the fraction, so 12.9 is passed on as 12.
     */
    public String getDenariesString() {
        return ResUtils.getDenariesName((int) activeBalance);
    }

    public String getCardImage() {
        return NetworkUtils.getImageUrl(image, "340_212_max");
    }

    /**
     * A card is valid only when it is active and its balance is above zero, so an active card with
     * a balance of 0.0 is not valid.
     */
    public boolean isValid() {
        return active && activeBalance > 0;
    }

    @Override
    public String toString() {
        return "CardModel(cardId=" + cardId + ", activeBalance=" + activeBalance + ", cardBonusType=" + cardBonusType
                + ", cardNumber=" + cardNumber + ", cardStatus=" + cardStatus
                + ", cardTypeId=, cardTypeName=, contactId=, discount=" + discount + ", expireDate=, active=" + active
                + ", maiferCode=, statusName=, statusPoints=, image=" + image + ")";
    }
}
