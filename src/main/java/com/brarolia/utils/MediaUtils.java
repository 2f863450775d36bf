/*
 * Turns a content Uri for an image into a file path through two MediaStore queries, and names a
 * fixed JPEG file in the app's cache directory. getImagePath returns "" when the context or Uri is
 * null or when either query finds no row.
 */
package com.brarolia.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brarolia.BraroliaApp;

import java.io.File;

public class MediaUtils {
    /**
     * Every call returns the same path; constructing a File does not create it on disk.
     */
    public static File createImageFile() {
        return new File(BraroliaApp.getAppContext().getCacheDir().toString(),"JPEG_image.jpg");
    }

    public static String getImagePath(Context context, Uri uri) {
        String path = "";
        String document_id = "";
        if (uri == null || context == null) {
            return path;
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null );
        if (cursor == null || cursor.getCount() == 0) {
            return path;
        } else {
            cursor.moveToFirst();
            document_id = cursor.getString(0);
            // Keeps only what follows the last colon, so "image:42" gives "42"; with no colon
            // lastIndexOf is -1 and the whole value is kept.
            document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
            cursor.close();
        }

        // That trailing part is matched against _ID of external images to read DATA from the same
        // row.
        cursor = context.getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null );
        if (cursor == null || cursor.getCount() == 0) {
            return path;
        }
        try {
            cursor.moveToFirst();
            path = cursor.getString( cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return path;
    }
}
