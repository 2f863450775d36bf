/*
 * Input checks for email text, a profile address and an image URL, plus a thin wrapper over
 * Uri.parse.
 */
package com.brarolia.utils;

import android.net.Uri;

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtils {

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[\\p{L}0-9._%+-]+@[\\p{L}0-9.-]+\\.[\\p{L}]{2,6}$", Pattern.CASE_INSENSITIVE);

    public static boolean validateEmail(String email) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
        // find() acts as a full match because the pattern is anchored by ^ and $.
        return matcher.find();
    }

    public static boolean validateAddress(ProfileAddressModel model) {
        if (model == null) {
            return false;
        }
        // Whitespace-only values still count as filled.
        return model.getCity() != null && !model.getCity().isEmpty() &&
                model.getStreet() != null && !model.getStreet().isEmpty() &&
                model.getHome() != null && !model.getHome().isEmpty();
    }

    public static boolean validateImageUrl(String imageUrl) {
        // Finds the extension anywhere in the text, in all-lower or all-upper case only, so
        // "x.jpg?w=1" passes and "x.Jpg" fails.
        return imageUrl.contains(".png") || imageUrl.contains(".jpg") || imageUrl.contains(".jpeg") || imageUrl.contains(".gif") ||
                imageUrl.contains(".PNG") || imageUrl.contains(".JPG") || imageUrl.contains(".JPEG") || imageUrl.contains(".GIF");
    }

    public static Uri parseString(String s) {
        return Uri.parse(s);
    }
}
