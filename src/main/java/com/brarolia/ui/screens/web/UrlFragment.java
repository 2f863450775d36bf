/*
 * Builds a fragment that loads one web page with extra request headers. newInstance copies the
 * title, URL and headers of a UrlExtra into the arguments, getFragmentTitle reads the title back,
 * and onViewCreated loads the URL with those headers.
 */
package com.brarolia.ui.screens.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.brarolia.R;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.screens.BaseFragment;

import java.util.HashMap;

/**
 * Shows the page of a UrlExtra with its request headers, following its links inside the view.
 */
public class UrlFragment extends BaseFragment {

    public static UrlFragment newInstance(UrlExtra extra) {
        Bundle args = new Bundle();
        args.putString("title", extra.getTitle());
        args.putString("url", extra.getUrl());
        // The headers travel as a Serializable and are cast back to a HashMap in onViewCreated.
        args.putSerializable("headers", extra.getHeaders());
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
        // An empty title when no arguments were set, so callers never get null.
        return getArguments() == null ? "" : getArguments().getString("title", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SafeWebView webView = view.findViewById(com.brarolia.mobile.R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        HashMap<String, String> headers = (HashMap<String, String>) getArguments().getSerializable("headers");
        // With no stored headers the page loads with an empty map; a missing URL loads the empty
        // string.
        webView.loadUrl(getArguments().getString("url", ""), headers == null ? new HashMap<>() : headers);
    }
}
