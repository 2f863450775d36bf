package com.brarolia.ui.customViews;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Accepts only one custom view at a time; a second request is sent back right away through its
 * callback.
 */
public class CustomWebChromeClient extends WebChromeClient {
    private static final String TAG = CustomWebChromeClient.class.getSimpleName();
    private View customView;

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        customView = view;
        Log.d(TAG, "onShowCustomView: ");
    }

    @Override
    public void onHideCustomView() {
        // Nothing happens when no custom view is held. customView is reset here, so a later show
        // request is accepted.
        if (customView == null) {
            return;
        }
        customView = null;
        Log.d(TAG, "onHideCustomView: ");
    }
}
