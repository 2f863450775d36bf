/*
 * Shows a navigation item's web page in a WebView, loading it with a map of extra request headers.
 * For the item with id "ARENASERV" the stored token and locale language are both sent as headers
 * and appended to the URL as query parameters. A custom WebViewClient keeps every link inside the
 * WebView and hands mailto links to an external app. It also tracks the last loaded URL in prevUrl
 * and shows an error view with a reload button on load error -2.
 */
package com.brarolia.ui.screens.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.utils.ResUtils;

import java.util.HashMap;
import java.util.Map;

@FragmentWithArgs
public class WebFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "WebFragment";

    /**
     * Header names used as keys in headers; the map stays empty unless the item is "ARENASERV".
     */
    public static final String AUTHORIZATION = "Authorization";
    public static final String LANGUAGE = "Accept-Language";

    /** Прилинкованные данные из навигационных данных */
    @Arg(bundler = ParcelerArgsBundler.class)
    NavItem navigationItem;

    @BindView(R.id.web_view_container) FrameLayout webContainer;
    @BindView(com.brarolia.mobile.R.id.web_view) SafeWebView webView;

    /**
     * Sent with the first load, with reloads of an "ARENASERV" item, and with links on the item
     * URL's host; filled only in onCreate.
     */
    private Map<String, String> headers;
    private String url;
    /**
     * Last URL loaded through shouldOverrideUrlLoading, or the initial "ARENASERV" url; it is
     * loaded again after a mailto link is handed off.
     */
    private String prevUrl;
    /** Обработчик нажатия на клик */
    private View.OnClickListener reloadClickListener;

    public WebFragment(){
        this.headers = new HashMap<>();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself serves as the reload handler, so onClick runs when the error view's
        // button is pressed.
        reloadClickListener = this;

        // navigationItem is read without a null check, so the arguments must already be injected
        // when onCreate runs.
        url = navigationItem.getUrl();

        if (navigationItem.getId().equals("ARENASERV")) {
            headers.put(AUTHORIZATION, BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getToken());
            headers.put(LANGUAGE, BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getLocale().getLanguage());

            url = putQueryToUrl(navigationItem.getUrl(), headers.get(AUTHORIZATION), headers.get(LANGUAGE));
            prevUrl = url;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Halts any page still loading once the view is gone, then sets the host activity's load
        // progress to 1000.
        webView.stop();
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setLoadProgress(1000);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        webView.setWebViewClient(new WebViewClient(){

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page start clears an error view left by an earlier failed load.
                hideError();
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch loads the URL itself and the method returns true, so the WebView
                // never navigates on its own.
                if (url.startsWith("mailto:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No application handles the link; stay on the current page.
                    }
                    // After the hand-off, or when no app accepts the link, prevUrl is loaded
                    // again.
                    webView.loadUrl(prevUrl);
                } else if (hasNavigationItemHost(url)) {
                    webView.loadUrl(url, headers);
                    prevUrl = url;
                } else {
                    webView.loadUrl(url);
                    prevUrl = url;
                }
                return true;
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only error code -2 shows the error view and replaces the page with about:blank;
                // other errors are left as the WebView displays them.
                if (errorCode == -2) {
                    onEmptyData(ResUtils.getString(R.string.request_error), reloadClickListener);
                    webView.loadUrl("about:blank");
                }
            }
        });
        // The first load always passes the headers map, which is empty for items other than
        // "ARENASERV".
        webView.loadUrl(url,headers);

    }

    public boolean canGoBack(){
        return webView.canGoBack();
    }

    public void goBack(){
        webView.goBack();
    }

    /**
     * Both values are not encoded.
     */
    public String putQueryToUrl(String url, String authorisation, String language){
        return url+"?auth="+authorisation+"&lang="+language;
    }

    /**
     * Compares hosts case-insensitively; returns false when either URL is null or the item URL has
     * no host.
     */
    private boolean hasNavigationItemHost(String target) {
        String baseUrl = navigationItem == null ? null : navigationItem.getUrl();
        if (baseUrl == null || target == null) return false;
        String baseHost = Uri.parse(baseUrl).getHost();
        String targetHost = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(targetHost);
    }

    @Override protected int getFragmentLayout() {
        return R.layout.fragment_web;
    }

    @Override public void onClearData() {
    }

    @Override public void onPause() {
        webView.pause();
        super.onPause();
    }

    @Override public void onResume() {
        webView.resume();
        super.onResume();
    }

    @Override
    public BasePostAdapter getRecyclerAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }


    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_web, menu);
    }

    @Override public void onPostAdded(BasePostModel model) {
    }

    @Override public String getFragmentTag() {
        // Combines "WebFragment" with the item id, giving for example "WebFragmentNONE" when the
        // item or its id is missing.
        return TAG + getFragmentId();
    }

    @Override public String getFragmentTitle() {
        return navigationItem == null ? "" : navigationItem.getTitle();
    }

    @Override public String getFragmentId() {
        return navigationItem != null && navigationItem.getId() != null ? navigationItem.getId() : "NONE";
    }

    @Override
    public void onClick(View v) {
        // For "ARENASERV" the starting url is loaded again with the headers; other items reload
        // whatever page the WebView currently shows.
        if (navigationItem.getId().equals("ARENASERV")) {
            webView.loadUrl(url, headers);
        }else{
            webView.reload();
        }
    }
}
