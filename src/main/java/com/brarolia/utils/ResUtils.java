/*
 * Static helpers that read resources through the application context held by BraroliaApp and
 * format values for display. They cover a three-form word choice for counts, countdown and date
 * text, prices, and mappings for login steps and payment types. Most getters return null, or 0 for
 * colors, when that context is missing; getDimen and the count helpers assume it is there.
 */
package com.brarolia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.screens.login.Login;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// Работа с ресурсами
public class ResUtils {

    private static final String TAG = "ResUtils";

    /**
     * Null until the application context is available.
     */
    public static Resources getRes() {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            return context.getResources();
        }
    }

    // цвета

    public static int getColor(int colorId) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return 0;
        } else {
            return ContextCompat.getColor(context, colorId);
        }
    }

    // строки

    public static String getString(@StringRes int stringId) {
        // Resolves to the getString(int, String) overload, so "" becomes the format argument; a
        // string without a placeholder comes back unchanged.
        return getString(stringId, "");
    }

    public static String getString(int stringId, String text) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            return context.getResources().getString(stringId, text);
        }
    }

    public static String getString(int stringId, Object... text) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            return context.getResources().getString(stringId, text);
        }
    }

    public static String getString(int stringId, int id) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            return context.getResources().getString(stringId, id);
        }
    }

    public static String getQuantityString(int stringId, int count) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            // count is passed twice: once to pick the plural form and once as the format argument,
            // so a "%d" in the chosen form shows the count.
            return context.getResources().getQuantityString(stringId, count, count);
        }
    }

    public static Typeface getFont(int fontId) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            return ResourcesCompat.getFont(context, fontId);
        }
    }

    public static ArrayList<String> getArray(int arrayId) {
        Context context = BraroliaApp.getAppContext();
        if (context != null) {
            String[] ar = context.getResources().getStringArray(arrayId);
            // Copies into a new ArrayList so callers can add or remove items, which the fixed-size
            // Arrays.asList view would refuse.
            return new ArrayList<>(Arrays.asList(ar));
        } else {
            return null;
        }
    }

    public static String[] getStringArray(@ArrayRes int stringId) {
        Context context = BraroliaApp.getAppContext();
        if (context != null) {
            return context.getResources().getStringArray(stringId);
        } else {
            return null;
        }
    }

    public static Drawable getDrawable(int drawableId) {
        Context context = BraroliaApp.getAppContext();
        if (context == null) {
            return null;
        } else {
            return ContextCompat.getDrawable(context, drawableId);
        }
    }

    /**
     * Picks one of three word forms from R.array.balls, which must hold at least three items. If
     * the last two digits are 11 to 19 it takes the third form; otherwise a last digit of 1 takes
     * the first, 2 to 4 the second and the rest the third. So 21 gives array[0], 23 gives
     * array[1], and 12 and 25 give array[2].
     */
    public static String getBallsName(int points) {
        String pointsString = String.valueOf(points);
        String[] array = getStringArray(R.array.balls);
        String ballsName;
        int temp = points % 100;
        if (temp >= 11 && temp <= 19) {
            ballsName = array[2];
        } else {
            // The last digit is compared as text; for a negative count the remainder is negative,
            // so "-1" matches no case and falls to the third form.
            switch (points % 10 + "") {
                case "1":
                    ballsName = array[0];
                    break;
                case "2":
                case "3":
                case "4":
                    ballsName = array[1];
                    break;
                default:
                    ballsName = array[2];
                    break;
            }
        }
        return String.format("%s %s", pointsString, ballsName);
    }

    /**
     * The same three-form choice as getBallsName, over R.array.denaries.
     */
    public static String getDenariesName(int points) {
        String pointsString = String.valueOf(points);
        String denariesName = "";
        String[] array = getStringArray(R.array.denaries);
        int temp = points % 100;
        if (temp >= 11 && temp <= 19) {
            denariesName = array[2];
        } else {
            switch (points % 10 + "") {
                case "1":
                    denariesName = array[0];
                    break;
                case "2":
                case "3":
                case "4":
                    denariesName = array[1];
                    break;
                default:
                    denariesName = array[2];
                    break;
            }
        }
        return pointsString + " " + denariesName;
    }

    /**
     * The same rule again, over R.array.points.
     */
    public static String getPointsName(int points) {
        String pointsString = String.valueOf(points);
        String pointsName = "";
        String[] array = getStringArray(R.array.points);
        int temp = points % 100;
        if (temp >= 11 && temp <= 19) {
            pointsName = array[2];
        } else {
            switch (points % 10 + "") {
                case "1":
                    pointsName = array[0];
                    break;
                case "2":
                case "3":
                case "4":
                    pointsName = array[1];
                    break;
                default:
                    pointsName = array[2];
                    break;
            }
        }
        return pointsString + " " + pointsName;
    }

    public static String getBonusDenaries(int bonus) {
        String denary = "";
        // Any non-zero bonus gets a leading "-" before the formatted count, so 5 gives "-5" and
        // its word form; zero gets no sign.
        if (bonus != 0) {
            denary += "-";
        }
        denary += getDenariesName(bonus);
        return denary;
    }

    public static String getMonthName(int month) {
        // month is used directly as an index into R.array.months_plural, so it must lie within
        // that array.
        return getStringArray(R.array.months_plural)[month];
    }

    public static String getYoutubeUrl(String id) {
        return "https://www.youtube.com/embed/" + id + "?showinfo=0&modestbranding=1";
    }

    public static String getPriceString(int price) {
        // Zero means no price and yields null instead of text.
        if (price == 0) {
            return null;
        }
        return String.format("%s %s", price, "\u20bd");
    }

    @Nullable
    public static String getPublicationTime(@Nullable Long publicationTime) {
        if (publicationTime == null) {
            return "";
        }

        // Uses the device's default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(new Date(publicationTime));
    }

    /**
     * Returns the time left until endTime as DD:HH:MM, each part padded to two digits; days can
     * run past two. Gives "" for a null endTime, and null once the time has passed or when every
     * part is zero.
     */
    @Nullable
    public static String getCountdownTime(@Nullable Long endTime, boolean ceilSeconds) {
        if (endTime == null) {
            return "";
        }

        long currentTime = System.currentTimeMillis();

        if (currentTime >= endTime) {
            return null;
        }

        long diffTime = endTime - currentTime;

        StringBuilder builder = new StringBuilder();

        long days = TimeUnit.MILLISECONDS.toDays(diffTime);

        if (days < 10) {
            builder.append("0");
        }

        builder.append(days).append(":");

        // Removes whole days in milliseconds so the next conversion sees only the remainder; the
        // hours step below does the same.
        diffTime -= (days * 24 * 3600 * 1000);
        long hours = TimeUnit.MILLISECONDS.toHours(diffTime);

        if (hours < 10) {
            builder.append("0");
        }

        builder.append(hours).append(":");

        diffTime -= (hours * 60 * 60 * 1000);
        long minutes;
        // With ceilSeconds, leftover seconds round the minutes up: 1 day, 2 h, 3 min and 30 s left
        // gives "01:02:04", or "01:02:03" without it.
        if (ceilSeconds) {
            float secs = diffTime / 1000.0f;
            float mins = secs / 60.0f;
            minutes = (long) Math.ceil(mins);
        } else {
            minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime);
        }

        if (minutes < 10) {
            builder.append("0");
        }

        builder.append(minutes);

        // With ceilSeconds any positive remainder is at least one minute, so this only triggers
        // without it, when under a minute is left.
        if (days == 0 && hours == 0 && minutes == 0) {
            return null;
        }

        return builder.toString();
    }

    @Login
    public static String getNextStep(String step) {
        // Maps a step code to a step name; null, empty and unknown codes all give "finish".
        if (step == null || step.isEmpty()) {
            return "finish";
        }
        switch (step) {
            case "PHONE_NOT_CONFIRM":
                return "step_verify_phone";
            case "PASSWORD_CODE_NOT_CONFIRM":
                return "step_verify_pass_code";
            case "NICKNAME_REQUIRED":
                return "step_nickname";
            case "PASSWORD_REQUIRED":
            case "RESET_PASSWORD":
                return "step_password_new";
            case "ENTER_PASSWORD":
                return "step_password_enter";

            default:
                return "finish";
        }
    }

    public static String getPaymentTypeString(String state) {
        // A null state throws NullPointerException from the string switch, and any unlisted value
        // throws IllegalArgumentException.
        switch (state) {
            case "CASH":
                return getString(R.string.payment_method_cash);
            case "CARD":
                return getString(R.string.payment_method_online_via_card);
            default:
                throw new IllegalArgumentException("Supply correct payment type");
        }
    }

    public static int getDimen(@DimenRes int id) {
        // The pixel size from getDimension is cast down, so 10.7 becomes 10; the context is not
        // null-checked here.
        return (int) BraroliaApp.getAppContext().getResources().getDimension(id);
    }

    public static String getOrderCreateTime(long createdAt) {
        // 0 means no timestamp and gives ""; otherwise it shows the day, the full month name and
        // the time in the default locale.
        if (createdAt == 0) {
            return "";
        } else {
            return new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(new Date(createdAt));
        }
    }
}
