/*
 * Shows a help chat screen. On creation it records a screen-select statistic and, when the
 * isKitkat check passes, adjusts the window and progress-bar styling. It then reads the helpdesk
 * widget and site IDs from the app's current config and hands them to JivoSdk, which works through
 * the bound web view. A missing config, a missing helpdesk entry or a missing ID stops setup and
 * shows the error layout instead. The SDK reports back through the JivoDelegate callbacks:
 * onChatReady hides the spinner, and onEvent forwards clicked links to the router.
 */
package com.brarolia.ui.screens.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jivosite.sdk.JivoDelegate;
import com.jivosite.sdk.JivoSdk;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.api.config.Config;
import com.brarolia.data.models.api.config.Helpdesk;
import com.brarolia.data.repositories.StatRepo;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseToolbarActivity;
import com.brarolia.utils.PermissionUtils;
import com.brarolia.utils.ResUtils;

import toothpick.Scope;

public class HelpActivity extends BaseToolbarActivity implements JivoDelegate {

    public final static String KEY = "help_activity";
    private static final String TAG = "HelpActivity";

    /**
     * The flags ask Android to close the activities above an existing HelpActivity in the task, so
     * a second copy is not stacked on top.
     */
    public static Intent getActivityIntent(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        return intent;
    }

    @BindView(R.id.help_webview)
    SafeWebView webView;

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    @BindView(com.brarolia.mobile.R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.load_error)
    LinearLayout loadError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Scope appScope = BraroliaApp.getAppScope();
        StatRepo statRepo = appScope.getInstance(StatRepo.class);
        statRepo.sendScreenSelect(ResUtils.getString(R.string.screen_help));

        // In this branch the layout is placed under a translucent status bar. The spinner's
        // drawable is tinted with colorPrimary using SRC_IN, which keeps the drawable's shape and
        // replaces its color.
        if (PermissionUtils.isKitkat()) {
            parentLayout.setFitsSystemWindows(true);
            parentLayout.requestFitSystemWindows();
            parentLayout.setBackgroundResource(R.drawable.help_activity_bg);

            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (progressBar != null) {
                Drawable progressDrawable = progressBar.getIndeterminateDrawable();
                if (progressDrawable != null) {
                    progressDrawable.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
                }
            }
        }

        Config config = BraroliaApp.getCurrentConfig();
        if (config == null) {
            showError();
            return;
        }

        Helpdesk helpdesk = config.getHelpdesk();
        if (helpdesk == null) {
            showError();
            return;
        }

        String widgetId = helpdesk.getWidgetId();
        String siteId = helpdesk.getSiteId();
        // prepare needs both IDs. A null or empty value for either one shows the error view, so
        // the spinner is hidden instead of waiting for a chat that cannot start.
        if (widgetId == null || widgetId.isEmpty() || siteId == null || siteId.isEmpty()) {
            showError();
            return;
        }

        JivoSdk sdk = new JivoSdk(webView);
        // delegate is assigned before prepare, so any callback the SDK sends to its delegate
        // reaches this activity.
        sdk.delegate = this;
        sdk.prepare(widgetId, siteId);
    }

    private void showError() {
        progressBar.setVisibility(View.GONE);
        loadError.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getActivityTitle() {
        return ResUtils.getString(R.string.screen_help);
    }

    @Override
    public int getLayoutId() {
        return R.layout.help_activity;
    }

    @Override
    public void onEvent(String identifier, String params) {
        // Only url.click events are handled: params becomes the navigation data for the router's
        // external_view screen. Every other identifier is ignored.
        if (identifier.equals("url.click")) {
            Scope appScope = BraroliaApp.getAppScope();
            BraroliaRouter sRouter = appScope.getInstance(BraroliaRouter.class);
            sRouter.navigateTo("external_view", params);
        }
    }

    @Override
    public void onChatReady() {
        progressBar.setVisibility(View.GONE);
    }
}
