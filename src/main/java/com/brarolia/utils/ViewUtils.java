/*
 * Static helpers for Android screens: binding text, hints and formatted times to views, reading
 * screen and bar sizes, converting between dp and pixels, toggling the soft keyboard, tinting
 * images, and null-safe equality and hashing. Text binding funnels through bindTextView, whose
 * HTML path builds spans with URLImageParser and HtmlTagParser and, in one overload, adds links
 * found by parseLinks. The size helpers that take no Context read the application context from
 * BraroliaApp and return 0 while it is null.
 */
package com.brarolia.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.utils.parsers.CustomLinkMovementMethod;
import com.brarolia.utils.parsers.CustomLinkify;
import com.brarolia.utils.parsers.HtmlTagParser;
import com.brarolia.utils.parsers.URLImageParser;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {

    private static final String TAG = "ViewUtils";

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params but the view is not
     * added; adding it is left to the caller, as a RecyclerView adapter needs.
     */
    public static View inflateToViewHolder(ViewGroup parent, int layout) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layout, parent, false);
    }


    /**
     * The numeric overloads show the number in decimal through the plain-text path.
     */
    public static void bindTextView(int res, TextView textView) {
        bindTextView(String.valueOf(res), textView, false);
    }

    public static void bindTextView(long res, TextView textView) {
        bindTextView(String.valueOf(res), textView, false);
    }

    public static void bindTextView(CharSequence text, TextView textView) {
        bindTextView(text, textView, false);
    }

    /**
     * A null text becomes an empty string. The HTML path calls textView without a check, so it
     * needs a non-null view; only the plain path tolerates a null one.
     */
    public static void bindTextView(CharSequence text, TextView textView, boolean isHtml) {
        if (text == null) {
            text = "";
        }
        if (isHtml) {
            // URLImageParser acts as the image getter for img tags, and HtmlTagParser handles tags
            // that Html does not know.
            Spanned spanned = Html.fromHtml(text.toString(), new URLImageParser(textView),
                    new HtmlTagParser());
            textView.setText(spanned);

            // Link detection runs on the raw source string rather than on the spanned result, and
            // only after the spans are set on the view.
            parseLinks(textView, text.toString());

            // A movement method is what lets the TextView route taps to its link spans.
            textView.setMovementMethod(CustomLinkMovementMethod.getInstance());

        } else {
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    private static void parseLinks(TextView textView, String text) {
        Pattern WEB_URL = Pattern.compile("\\b(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");
        Matcher matcher = WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            if (url.startsWith("(") && url.endsWith(")")) {
                url = url.substring(1, url.length() - 1);
            }
            // Each match is passed on separately, together with the same pattern.
            CustomLinkify.addLinks(textView, WEB_URL, url, null, null);
        }
    }

    /**
     * Same as the HTML path above, but without parseLinks and with the caller's movement method,
     * so only links written as anchors in the markup become spans.
     */
    public static void bindTextView(CharSequence text, TextView textView, boolean isHtml, LinkMovementMethod linkMovementMethod) {
        if (text == null) {
            text = "";
        }
        if (isHtml) {
            Spanned spanned = Html.fromHtml(text.toString(), new URLImageParser(textView),
                    new HtmlTagParser());
            textView.setText(spanned);

            textView.setMovementMethod(linkMovementMethod);

        } else {
            if (textView != null) {
                textView.setText(text);
            }
        }
    }


    public static void bindTextViewAsTimeInMs(int position, TextView textView) {
        // Input is milliseconds, and minutes wrap at 60 so hours are dropped. For example,
        // 3,725,000 ms is 3725 s, which gives 62 % 60 = 2 minutes and 5 seconds, "02:05".
        String time = String.format(Locale.getDefault(), "%02d:%02d", (position / 1000 / 60) % 60, (position / 1000) % 60);
        bindTextView(time, textView);
    }

    public static void bindTextViewAsTimeInMs(long position, TextView textView) {
        // Same arithmetic done in long, for positions beyond the int range.
        String time = String.format(Locale.getDefault(), "%02d:%02d", (position /1000 / 60) % 60 , (position/1000) % 60);
        bindTextView(time, textView);
    }


    public static void bindTextViewAsTime(long position, TextView textView) {
        // Input is in seconds: 3725 gives (3725 % 3600) / 60 = 2 and 3725 % 60 = 5, so "02:05".
        // Hours are dropped here too.
        String time = String.format("%02d:%02d", (position % 3600) / 60, position % 60);
        bindTextView(time, textView);
    }

    /**
     * This and the two binders below turn a null into an empty value, so the view shows nothing
     * instead of receiving null.
     */
    public static void bindEditTextHint(CharSequence hint, EditText editText) {
        if(hint == null) {
            hint = "";
        }
        editText.setHint(hint);
    }

    public static void bindTextInputLayoutHint(CharSequence hint, TextInputLayout textInputLayout) {
        if(hint == null) {
            hint = "";
        }
        textInputLayout.setHint(hint);
    }

    public static void bindButtonText(CharSequence text, Button button) {
        if(text == null) {
            text = "";
        }
        button.setText(text);
    }

    public static void showSnack(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static int getScreenHeight(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static int getScreenHeight() {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static int getScreenWidth() {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static float getScreenWidthDP() {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width in dp is pixels divided by density: 1080 px at density 3.0 is 360 dp.
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    /**
     * Screen width comes from the application context, while the bar heights use the given one.
     * Example at density 3.0: the cap is 960 px, and a 1080 px screen with a 72 px status bar and
     * a 168 px app bar gives 1080 - 240 = 840, which is under the cap, so 840 is returned.
     */
    public static int getDrawerWidth(Context context) {
        // sets default 320 dp width for a drawer
        int defaultValue = (int) convertDpToPx(320);
        // acquires screen width in px
        int screenWidth = getScreenWidth();
        // acquires action bar height plus status bar height in px
        int statusBarHeight = getStatusBarHeight(context);
        int appBarHeight = getAppBarHeight(context);
        int appBarHalfHeight = (appBarHeight + statusBarHeight) ;
        // subtracts it from the screen width
        int finalResult = screenWidth - appBarHalfHeight;
        // caps the width at the default value
        if (finalResult > defaultValue) {
            finalResult = defaultValue;
        }

        return finalResult;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform status_bar_height dimension by name. getIdentifier returns 0 when
        // it is absent, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getStatusBarHeight() {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * A null context falls back to the application context.
     */
    public static int getTabLayoutHeight(@Nullable Context context) {
        if(context == null) {
            context = BraroliaApp.getAppContext();
        }
        return context.getResources().getDimensionPixelSize(R.dimen.default_tablayout_height);
    }

    public static int getAppBarHeight(@Nullable Context context) {
        if(context == null) {
            context = BraroliaApp.getAppContext();
        }
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize attribute and converts its dimension to pixels for
        // the current display; a theme without it yields 0. With a null argument the application
        // theme is used, which may differ from an activity's theme.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public static int getAppBarHeight() {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }


    public static void emulateClick(View view) {
        if(view == null) {
            return;
        }
        // Sends a down event and then an up event at the view's centre, in view coordinates, so
        // the view's own touch handling sees a tap. The up must follow the down for a click to
        // register.
        view.dispatchTouchEvent(MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                MotionEvent.ACTION_DOWN,
                view.getWidth() / 2, view.getHeight() / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                MotionEvent.ACTION_UP,
                view.getWidth() / 2, view.getHeight() / 2, 0));
    }

    public static void setKeyboardVisible(Context context, boolean visible) {
        // Acts only for an Activity context; any other context does nothing. The flag goes to
        // hideKeyboard, where true shows the keyboard and false hides it.
        if (context instanceof Activity) {
            hideKeyboard((Activity) context, visible);
        }
    }

    private static void hideKeyboard(Activity activity, boolean hide) {
        if(activity == null) {
            return;
        }
        // Uses the focused view as the keyboard target, and its window token when hiding. With no
        // focused view nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (hide) {
                imm.showSoftInput(view, 0);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Same effect as setKeyboardVisible but on an Activity directly, using SHOW_IMPLICIT when
     * showing and logging every call.
     */
    public static void forceShowKeyboard(Activity activity, boolean enable) {
        Log.d(TAG, "forceShowKeyboard: " + enable);
        if(activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (enable) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    public static void setColorFilter(ImageView imageView, int color) {
        if(imageView == null) {
            return;
        }
        // A color of -1 clears the filter. Because -1 is also opaque white as an ARGB int, white
        // cannot be applied as a tint here. Other colors tint with SRC_IN, which fills the image's
        // shape with that color.
        if(color == -1) {
            imageView.setColorFilter(null);
        } else {
            imageView.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    public static int parseColor(String colorStr) {
        if(colorStr == null || colorStr.isEmpty()) {
            return Color.BLACK;
        }
        int result;
        try {
            // Expects hex digits without a leading hash, for example "FF0000" for red or
            // "80FF0000" for half-transparent red. A value that already starts with # becomes
            // "##..." and fails. Any parse failure falls back to black.
            result = Color.parseColor("#" + colorStr);
        } catch (Exception e) {
            result = Color.BLACK;
            e.printStackTrace();
        }
        return result;
    }

    public static boolean equalsString(String stringA, String stringB) {
        // Null-safe and case-insensitive; two nulls count as equal.
        if(stringA == null && stringB == null) {
            return true;
        } else if(stringA == null || stringB == null) {
            return false;
        } else {
            return stringA.equalsIgnoreCase(stringB);
        }
    }

    public static float convertDpToPx(float dp) {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: 320 dp at density 2.0 gives 640 px.
        return dp * displayMetrics.density;
    }

    public static float convertPxToDP(float pixels) {
        Context context = BraroliaApp.getAppContext();
        if( context == null ) {
            return 0;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return pixels / metrics.density;
    }

    public static void setActivityTitle(@NonNull Activity activity, @NonNull String title) {
        activity.setTitle(title);
    }

    /**
     * A null object or array hashes to 0, and an array hashes by the contents of its elements.
     */
    public static int generateHash(Object object) {
        return object == null ? 0 : object.hashCode();
    }

    public static int generateHash(Object[] argObjects) {
        return argObjects == null ? 0 : Arrays.hashCode(argObjects);
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise itemA's equals decides.
     */
    public static boolean equals(Object itemA, Object itemB) {
        if (itemA == null && itemB == null) {
            return true;
        } else if (itemA == null || itemB == null) {
            return false;
        } else {
            return itemA.equals(itemB);
        }
    }

    public static int generateHash(long argLong) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does: 0x100000001 gives 1 ^ 1
        // = 0.
        return (int) (argLong ^ (argLong >>> 32));
    }

    public static int generateHash(boolean argBoolean) {
        // Maps false to 1 and true to 0.
        return !argBoolean ? 1 : 0;
    }
}
