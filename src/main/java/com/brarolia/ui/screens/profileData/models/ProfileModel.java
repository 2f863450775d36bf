/*
 * Holds one user profile, mapped to JSON through Gson with a few fields under other key names, and
 * carried between Android components through Parceler. Besides plain getters and setters, it
 * builds display strings from the raw fields (names, birth date, counts and an avatar URL) through
 * ResUtils and NetworkUtils, and it answers questions about the card list. Profiles can be
 * compared on every field (equals, hashCode) or only on the editable personal fields (wasEdited).
 * clone makes a new profile that shares the nested address, passport and card objects with its
 * source.
 */
package com.brarolia.ui.screens.profileData.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.R;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * Parceler reads and writes these public fields directly through ProfileModel$$Parcelable. Adding,
 * removing or renaming a field means that wrapper's write and read must change together and stay
 * in the same order.
 */
@Parcel
public class ProfileModel {
    private static final String TAG = "ProfileModel";

    public long id;

    public String nickname;

    public String phone;
    /**
     * The JSON key photoNew fills this field; getAvatar turns the raw value into an image URL.
     */
    @SerializedName("photoNew")
    public String photo;

    /**
     * Treated as milliseconds since the epoch by getBirthDateString; null when no date is set.
     */
    public Long birthDate;
    public String firstName;
    public String lastName;
    public String patronymic;

    public String cardStatus;
    /**
     * Filled from the JSON key cardStatusPoints; getBallsString truncates it to an int before
     * formatting.
     */
    @SerializedName("cardStatusPoints")
    public float balls;
    /**
     * Filled from the JSON key allDinaries; getDenariesString truncates it to an int before
     * formatting.
     */
    @SerializedName("allDinaries")
    public float denaries;

    public String mail;
    public String unconfirmedMail;

    public ProfilePassportModel passport;

    public ProfileAddressModel deliveryAddress;
    public ProfileAddressModel passportAddress;
    public ProfileAddressModel actualAddress;

    public String city;
    public String gender;
    public String password;

    /**
     * These boxed Booleans keep null apart from false. hasPassword() and isCardsLoaded() turn null
     * into false for callers, while getActive returns the raw value, null included.
     */
    public Boolean active;

    public Boolean hasPassword;

    public Boolean cardsLoaded;
    public ArrayList<CardModel> cards;

    /**
     * The Parcelable read uses this empty constructor and then assigns each field one by one.
     */
    public ProfileModel() {
    }

    public ProfileModel(String photo) {
        this.photo = photo;
    }

    public ProfileModel(String nickname, String password, String photo, Long birthDate, String firstName, String lastName, String patronymic, String gender, String city) {
        this.nickname = nickname;
        this.photo = photo;
        this.password = password;
        this.birthDate = birthDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.city = city;
        this.gender = gender;
    }

    public ProfileModel(long id,
                        String nickname,
                        String phone,
                        String photo,
                        Long birthDate,
                        String firstName,
                        String lastName,
                        String patronymic,
                        String cardStatus,
                        float balls,
                        float denaries,
                        String mail,
                        String unconfirmedMail,
                        ProfilePassportModel passport,
                        ProfileAddressModel deliveryAddress,
                        ProfileAddressModel passportAddress,
                        ProfileAddressModel actualAddress,
                        String city,
                        String gender,
                        String password,
                        Boolean active,
                        Boolean hasPassword,
                        Boolean cardsLoaded,
                        ArrayList<CardModel> cards) {
        this.id = id;
        this.nickname = nickname;
        this.phone = phone;
        this.photo = photo;
        this.birthDate = birthDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.patronymic = patronymic;
        this.cardStatus = cardStatus;
        this.balls = balls;
        this.denaries = denaries;
        this.mail = mail;
        this.unconfirmedMail = unconfirmedMail;
        this.passport = passport;
        this.deliveryAddress = deliveryAddress;
        this.passportAddress = passportAddress;
        this.actualAddress = actualAddress;
        this.city = city;
        this.gender = gender;
        this.password = password;
        this.active = active;
        this.hasPassword = hasPassword;
        this.cardsLoaded = cardsLoaded;
        this.cards = cards;
    }

    public boolean hasPassword() {
        return hasPassword == null ? false : hasPassword;
    }

    public boolean isCardsLoaded() {
        return cardsLoaded == null ? false : cardsLoaded;
    }

    public void setCardsLoaded(Boolean cardsLoaded) {
        this.cardsLoaded = cardsLoaded;
    }

    /**
     * True only for a non-null, non-empty list. Unlike hasActiveCards, it does not look at the
     * cards themselves.
     */
    public boolean hasCards() {
        return cards != null && !cards.isEmpty();
    }

    /**
     * Stops at the first card that reports itself active and has an active balance other than
     * zero. A list holding only inactive or zero-balance cards gives false.
     */
    public boolean hasActiveCards() {
        if (cards == null || cards.isEmpty()) {
            return false;
        }

        for (CardModel card : cards) {
            if (card.isActive() && card.getActiveBalance() != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * The cast to int drops the fraction toward zero before ResUtils formats the value. For
     * example, 12.9 becomes 12 and -0.5 becomes 0.
     */
    public String getDenariesString() {
        return ResUtils.getDenariesName((int) denaries);
    }

    public String getBallsString() {
        return ResUtils.getBallsName((int) balls);
    }

    /**
     * Joins the two truncated, formatted counts with " | ", denaries first and balls second.
     */
    public String getStatusString() {
        return ResUtils.getDenariesName((int) denaries) + " | " + ResUtils.getBallsName((int) balls);
    }

    /**
     * DateFormat.format accepts the Long as milliseconds since the epoch and renders it in the
     * device locale's long date style. A null birth date returns null, not an empty string.
     */
    public String getBirthDateString() {
        String dateString = null;
        if (birthDate != null) {
            dateString = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(birthDate);
        }

        return dateString;
    }

    /**
     * A null phone and an empty phone both fall back to the not_defined string resource.
     */
    public String getPhoneData() {
        return phone != null && !phone.isEmpty() ? phone : ResUtils.getString(R.string.not_defined);
    }

    /**
     * Each present name part is followed by a space, and the phone goes last without one. For
     * example, last name Doe, first name Ann, no patronymic and phone 123 give "Doe Ann 123". The
     * raw nickname field, which may itself be null, is returned only when all four values are
     * null. An empty name part still adds its space, so the builder is not empty in that case.
     */
    public String getInitials() {
        StringBuilder sb = new StringBuilder();
        if (lastName != null) {
            sb.append(lastName).append(" ");
        }
        if (firstName != null) {
            sb.append(firstName).append(" ");
        }
        if (patronymic != null) {
            sb.append(patronymic).append(" ");
        }
        if (phone != null) {
            sb.append(phone);
        }
        return sb.length() > 0 ? sb.toString() : nickname;
    }

    /**
     * Works like getInitials without the phone, so the result ends with a trailing space whenever
     * any name part is present.
     */
    public String getFullInitials() {
        StringBuilder sb = new StringBuilder();
        if (lastName != null) {
            sb.append(lastName).append(" ");
        }
        if (firstName != null) {
            sb.append(firstName).append(" ");
        }
        if (patronymic != null) {
            sb.append(patronymic).append(" ");
        }
        return sb.length() > 0 ? sb.toString() : nickname;
    }

    /**
     * Keeps the last name whole and cuts the first name and patronymic to their first character
     * plus a dot. For example, Doe, Ann and Lee give "Doe A. L. ". An empty first name or
     * patronymic is skipped rather than cut, which avoids an out-of-range substring.
     */
    public String getShortInitials() {
        StringBuilder sb = new StringBuilder();
        if (lastName != null) {
            sb.append(lastName).append(" ");
        }
        if (firstName != null && !firstName.isEmpty()) {
            sb.append(firstName, 0, 1).append(".").append(" ");
        }
        if (patronymic != null && !patronymic.isEmpty()) {
            sb.append(patronymic, 0, 1).append(".").append(" ");
        }
        return sb.length() > 0 ? sb.toString() : nickname;
    }

    /**
     * Compares only first name, last name, patronymic, nickname, birth date and gender, so changes
     * to phone, mail, addresses or cards do not count. A null argument counts as edited. Both
     * sides use getNickname, so a null nickname is compared as its phone or empty-string fallback.
     */
    public boolean wasEdited(ProfileModel profileModel) {
        if (profileModel == null) {
            return true;
        }
        return !(ViewUtils.equalsString(firstName, profileModel.getFirstName())
                && ViewUtils.equalsString(lastName, profileModel.getLastName())
                && ViewUtils.equalsString(patronymic, profileModel.getPatronymic())
                && ViewUtils.equalsString(getNickname(), profileModel.getNickname())
                && ViewUtils.equals(birthDate, profileModel.getBirthDate())
                && ViewUtils.equalsString(gender, profileModel.getGender()));
    }

    /**
     * Builds a new profile from the source's getters, so the copy shares the passport, the address
     * objects and the card list with the source rather than copying them. Because it passes
     * hasPassword() and isCardsLoaded(), a null in either field becomes false in the copy.
     * getNickname also puts phone or an empty string in place of a null nickname, so the copy can
     * compare unequal to its source.
     */
    public static ProfileModel clone(ProfileModel profileModel) {
        return new ProfileModel(
                profileModel.getId(),
                profileModel.getNickname(),
                profileModel.getPhone(),
                profileModel.getPhoto(),
                profileModel.getBirthDate(),
                profileModel.getFirstName(),
                profileModel.getLastName(),
                profileModel.getPatronymic(),
                profileModel.getCardStatus(),
                profileModel.getBalls(),
                profileModel.getDenaries(),
                profileModel.getMail(),
                profileModel.getUnconfirmedMail(),
                profileModel.getPassport(),
                profileModel.getDeliveryAddress(),
                profileModel.getPassportAddress(),
                profileModel.getActualAddress(),
                profileModel.getCity(),
                profileModel.getGender(),
                profileModel.getPassword(),
                profileModel.getActive(),
                profileModel.hasPassword(),
                profileModel.isCardsLoaded(),
                profileModel.getCards());
    }

    /**
     * Compares field by field and treats two nulls as equal. canEqual is asked of the other
     * object, so a subclass that overrides it can refuse equality with a plain ProfileModel and
     * keep the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileModel)) {
            return false;
        }
        ProfileModel other = (ProfileModel) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (nickname == null ? other.nickname != null : !nickname.equals(other.nickname)) {
            return false;
        }
        if (phone == null ? other.phone != null : !phone.equals(other.phone)) {
            return false;
        }
        if (photo == null ? other.photo != null : !photo.equals(other.photo)) {
            return false;
        }
        if (birthDate == null ? other.birthDate != null : !birthDate.equals(other.birthDate)) {
            return false;
        }
        if (firstName == null ? other.firstName != null : !firstName.equals(other.firstName)) {
            return false;
        }
        if (lastName == null ? other.lastName != null : !lastName.equals(other.lastName)) {
            return false;
        }
        if (patronymic == null ? other.patronymic != null : !patronymic.equals(other.patronymic)) {
            return false;
        }
        if (cardStatus == null ? other.cardStatus != null : !cardStatus.equals(other.cardStatus)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and treats 0.0 as different from -0.0, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(balls, other.balls) != 0) {
            return false;
        }
        if (Float.compare(denaries, other.denaries) != 0) {
            return false;
        }
        if (mail == null ? other.mail != null : !mail.equals(other.mail)) {
            return false;
        }
        if (unconfirmedMail == null ? other.unconfirmedMail != null : !unconfirmedMail.equals(other.unconfirmedMail)) {
            return false;
        }
        if (passport == null ? other.passport != null : !passport.equals(other.passport)) {
            return false;
        }
        if (deliveryAddress == null ? other.deliveryAddress != null : !deliveryAddress.equals(other.deliveryAddress)) {
            return false;
        }
        if (passportAddress == null ? other.passportAddress != null : !passportAddress.equals(other.passportAddress)) {
            return false;
        }
        if (actualAddress == null ? other.actualAddress != null : !actualAddress.equals(other.actualAddress)) {
            return false;
        }
        if (city == null ? other.city != null : !city.equals(other.city)) {
            return false;
        }
        if (gender == null ? other.gender != null : !gender.equals(other.gender)) {
            return false;
        }
        if (password == null ? other.password != null : !password.equals(other.password)) {
            return false;
        }
        if (active == null ? other.active != null : !active.equals(other.active)) {
            return false;
        }
        if (hasPassword == null ? other.hasPassword != null : !hasPassword.equals(other.hasPassword)) {
            return false;
        }
        if (cardsLoaded == null ? other.cardsLoaded != null : !cardsLoaded.equals(other.cardsLoaded)) {
            return false;
        }
        // The card lists are compared with List.equals, which checks size and then each element's
        // equals in order.
        return cards == null ? other.cards == null : cards.equals(other.cards);
    }

    /**
     * Mixes every field that equals uses, with multiplier 59, and each null field adds 43, so
     * equal profiles always hash alike. The id step folds the long's high half into its low half.
     * For example, id 5 contributes 5, so the result after that step is 1 * 59 + 5 = 64.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + (int) (id ^ id >>> 32);
        result = result * prime + (nickname == null ? 43 : nickname.hashCode());
        result = result * prime + (phone == null ? 43 : phone.hashCode());
        result = result * prime + (photo == null ? 43 : photo.hashCode());
        result = result * prime + (birthDate == null ? 43 : birthDate.hashCode());
        result = result * prime + (firstName == null ? 43 : firstName.hashCode());
        result = result * prime + (lastName == null ? 43 : lastName.hashCode());
        result = result * prime + (patronymic == null ? 43 : patronymic.hashCode());
        result = result * prime + (cardStatus == null ? 43 : cardStatus.hashCode());
        result = result * prime + Float.floatToIntBits(balls);
        result = result * prime + Float.floatToIntBits(denaries);
        result = result * prime + (mail == null ? 43 : mail.hashCode());
        result = result * prime + (unconfirmedMail == null ? 43 : unconfirmedMail.hashCode());
        result = result * prime + (passport == null ? 43 : passport.hashCode());
        result = result * prime + (deliveryAddress == null ? 43 : deliveryAddress.hashCode());
        result = result * prime + (passportAddress == null ? 43 : passportAddress.hashCode());
        result = result * prime + (actualAddress == null ? 43 : actualAddress.hashCode());
        result = result * prime + (city == null ? 43 : city.hashCode());
        result = result * prime + (gender == null ? 43 : gender.hashCode());
        result = result * prime + (password == null ? 43 : password.hashCode());
        result = result * prime + (active == null ? 43 : active.hashCode());
        result = result * prime + (hasPassword == null ? 43 : hasPassword.hashCode());
        result = result * prime + (cardsLoaded == null ? 43 : cardsLoaded.hashCode());
        result = result * prime + (cards == null ? 43 : cards.hashCode());
        return result;
    }

    protected boolean canEqual(Object o) {
        return o instanceof ProfileModel;
    }

    /**
     * Lists every field, password included, in the same order that equals checks them.
     */
    @Override
    public String toString() {
        return "ProfileModel(id=" + id + ", nickname=" + nickname + ", phone=" + phone + ", photo=" + photo
                + ", birthDate=" + birthDate + ", firstName=" + firstName + ", lastName=" + lastName + ", patronymic="
                + patronymic + ", cardStatus=" + cardStatus + ", balls=" + balls + ", denaries=" + denaries + ", mail="
                + mail + ", unconfirmedMail=" + unconfirmedMail + ", passport=" + passport + ", deliveryAddress="
                + deliveryAddress + ", passportAddress=" + passportAddress + ", actualAddress=" + actualAddress
                + ", city=" + city + ", gender=" + gender + ", password=" + password + ", active=" + active
                + ", hasPassword=" + hasPassword + ", cardsLoaded=" + cardsLoaded + ", cards=" + cards + ")";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    // Falls back to the phone number, then to an empty string
    public String getNickname() {
        // Only null triggers the fallback; an empty nickname is returned as it is.
        if (nickname != null) {
            return nickname;
        }
        return phone != null ? phone : "";
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public float getBalls() {
        return balls;
    }

    public float getDenaries() {
        return denaries;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getUnconfirmedMail() {
        return unconfirmedMail;
    }

    public void setUnconfirmedMail(String unconfirmedMail) {
        this.unconfirmedMail = unconfirmedMail;
    }

    public ProfilePassportModel getPassport() {
        return passport;
    }

    public void setPassport(ProfilePassportModel passport) {
        this.passport = passport;
    }

    public ProfileAddressModel getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(ProfileAddressModel deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public ProfileAddressModel getPassportAddress() {
        return passportAddress;
    }

    public void setPassportAddress(ProfileAddressModel passportAddress) {
        this.passportAddress = passportAddress;
    }

    public ProfileAddressModel getActualAddress() {
        return actualAddress;
    }

    public void setActualAddress(ProfileAddressModel actualAddress) {
        this.actualAddress = actualAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public ArrayList<CardModel> getCards() {
        return cards;
    }

    public void setCards(ArrayList<CardModel> cards) {
        this.cards = cards;
    }

    public void setHasPassword(Boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    /**
     * Passes the raw photo value, null included, and a fixed size argument to NetworkUtils, which
     * builds the URL.
     */
    public String getAvatar() {
        return NetworkUtils.getImageUrl(photo, "320_320_max");
    }
}
