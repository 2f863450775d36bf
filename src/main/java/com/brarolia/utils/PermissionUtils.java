/*
 * Reports which API level range the device falls in and whether runtime permissions are granted.
 * Each allow method returns true below API 23, where needPermissions is false. Otherwise it
 * returns false for a null context, or else asks ContextCompat or ActivityCompat whether every
 * listed permission is granted.
 */
package com.brarolia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * Exact match on API 19 only, unlike the other version checks, which accept the named level
     * and anything newer.
     */
    public static boolean isKitkat(){
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    public static boolean isLollipop21() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The same test as isMarshmallow; every allow method checks this gate first.
     */
    private static boolean needPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean allowCalendar(Context context) {
        // Below API 23 the answer is true without looking at the context, so even a null context
        // passes there.
        if (!needPermissions()) {
            return true;
        }

        if (context == null) {
            return false;
        } else {
            // Both calendar permissions must be granted; holding only one gives false.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean allowCamera(Context context) {
        if (!needPermissions()) {
            return true;
        }
        if (context == null) {
            return false;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /*  Чтение */

    public static boolean allowReadStorage(Context context) {
        if (!needPermissions()) {
            return true;
        }
        if (context == null) {
            return false;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean allowFineLocation(Context context) {
        if (!needPermissions()) {
            return true;
        }
        if (context == null) {
            return false;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean allowReadSMS(Context context) {
        if (!needPermissions()) {
            return true;
        }
        if (context == null) {
            return false;
        } else {
            // Needs both READ_SMS and RECEIVE_SMS to be granted.
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean allowFingerPrint(Context context) {
        if (!needPermissions()) {
            return true;
        }
        if (context == null) {
            return false;
        } else {
            // ActivityCompat inherits checkSelfPermission from ContextCompat, so this is the same
            // check the other methods make.
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
