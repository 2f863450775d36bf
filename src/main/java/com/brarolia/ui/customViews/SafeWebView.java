/*
 * Every constructor calls init, which enables JavaScript and DOM storage and installs a
 * WebChromeClient. That client moves a page's full-screen view into fullscreenContainer and posts
 * FullscreenEvent(true) on the default EventBus. On hide it takes the view out and posts
 * FullscreenEvent(false). pause, resume, stop and back wrap WebView's lifecycle and history calls.
 */
package com.brarolia.ui.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brarolia.ui.customViews.video_webview.FullscreenEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WebView with JavaScript and DOM storage on. Full-screen video goes into the container given
 * by setFullscreenContainer, announced by a FullscreenEvent.
 */
public class SafeWebView extends WebView {

    /** This view once set up by init. */
    protected WebView webView;
    /**
     * Set by setFullscreenContainer; while it is null every full-screen request is declined.
     */
    private ViewGroup fullscreenContainer;
    /**
     * The full-screen view now shown, or null; at most one is shown at a time.
     */
    private View customView;

    public SafeWebView(Context context) {
        super(context);
        init();
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void init() {
        webView = this;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second request while one is shown, or a request with no container, is declined
                // at once by reporting the view as hidden through the callback.
                if (customView != null || fullscreenContainer == null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                fullscreenContainer.addView(view);
                fullscreenContainer.setVisibility(VISIBLE);
                // Posted after the view is added and the container made visible, so subscribers
                // see the final state.
                EventBus.getDefault().post(new FullscreenEvent(true));
            }

            @Override
            public void onHideCustomView() {
                // Ignored when no view was accepted; an accepted view implies a container was set
                // when it was added.
                if (customView == null) return;
                fullscreenContainer.removeView(customView);
                fullscreenContainer.setVisibility(GONE);
                // Clearing it lets the next onShowCustomView be accepted.
                customView = null;
                EventBus.getDefault().post(new FullscreenEvent(false));
            }
        });
    }

    public void setFullscreenContainer(ViewGroup fullscreenContainer) {
        this.fullscreenContainer = fullscreenContainer;
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }

    public void stop() {
        stopLoading();
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }
}
