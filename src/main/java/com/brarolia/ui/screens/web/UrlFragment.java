/*
 * Shows a page in a SafeWebView. newInstance copies the extra's title and url into string
 * arguments; getFragmentTitle reads the title back and onViewCreated loads the url.
 */
package com.brarolia.ui.screens.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.brarolia.R;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.screens.BaseFragment;

/**
 * Shows the page of a UrlExtra, following its links inside the view.
 */
public class UrlFragment extends BaseFragment {

    public static UrlFragment newInstance(UrlExtra extra) {
        Bundle args = new Bundle();
        args.putString("title", extra.getTitle());
        args.putString("url", extra.getUrl());
        UrlFragment fragment = new UrlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public String getFragmentTitle() {
        // Empty when the arguments or the title key are missing.
        return getArguments() == null ? "" : getArguments().getString("title", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SafeWebView webView = view.findViewById(com.brarolia.mobile.R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this view instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString("url", ""));
    }
}
