/*
 * Collects fill colours reported by JavaScript in a WebView: each getFillColor call stores a
 * colour under an element id, and getColorsMap returns that same map to Java code.
 */
package com.brarolia.ui.screens.ticketsStadium.callbacks;

import android.webkit.JavascriptInterface;

import java.util.HashMap;

public class WebAppInterface {
    private final static String TAG = "WebAppInterface";
    private HashMap<String, String> colorsMap = new HashMap<>();

    @JavascriptInterface
    public void getFillColor(String id, String color) {
        if (colorsMap != null) {
            colorsMap.put(id, color);
        }
    }

    public HashMap<String, String> getColorsMap() {
        return colorsMap;
    }
}
