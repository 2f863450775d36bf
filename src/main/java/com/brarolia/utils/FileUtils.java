/*
 * Reads a raw resource into one string line by line, ending every line, the last one included,
 * with "\r\n", so "a\nb" comes back as "a\r\nb\r\n". Read errors and a missing resource are
 * printed, and whatever was read so far is returned, or "" if nothing was read.
 */
package com.brarolia.utils;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    public static String readTextFromRaw(Context context, int rawResourceId) {
        StringBuilder stringBuffer = new StringBuilder();
        BufferedReader in = null;
        try {
            InputStream inputStream = context.getResources().openRawResource(rawResourceId);
            in = new BufferedReader(new InputStreamReader(inputStream));
            String read;
            while ((read = in.readLine()) != null) {
                stringBuffer.append(read).append("\r\n");
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // in stays null when openRawResource throws, so only a reader that was created
                // gets closed.
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return stringBuffer.toString();
    }
}
