/*
 * Trampoline activity for incoming VIEW links. It checks the link with getPath, turns an accepted
 * link into a MaterialModel keyed by the link's last path segment, and always hands off to
 * SplashActivity before finishing itself. getActivityIntent builds such an intent for a URL.
 */
package com.brarolia.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brarolia.BraroliaApp;
import com.brarolia.data.models.api.config.Config;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.splash.SplashActivity;

/**
 * Entry of deep links and push links: a link of the club's site opens its material in the app,
 * through the splash screen so the config is loaded first.
 */
public class IntentActivity extends Activity {

    public static Intent getActivityIntent(Context context, String url) {
        // NEW_TASK lets this intent be started from a context that is not an activity.
        return new Intent(context, IntentActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The path of an in-app link (its host is the config's domain, or it is white-listed), else
     * null. A link with no path segment has none.
     */
    public static String getPath(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        // Checked before the config is read, so a link to the bare domain is refused at once.
        if (uri.getLastPathSegment() == null) return null;
        Config config = BraroliaApp.getCurrentConfig();
        // With no loaded config, no link is accepted, and the splash opens without a model.
        if (config == null) return null;
        // The config domain is parsed as a URL. A domain without a scheme has no host, which
        // leaves only the white list to accept links.
        String host = Uri.parse(config.getDomainName()).getHost();
        boolean own = host != null && host.equalsIgnoreCase(uri.getHost());
        return own || config.inWhiteList(url) ? uri.getPath() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String path = data == null ? null : getPath(data.toString());
        if (path != null) {
            MaterialModel model = new MaterialModel();
            // Only the last path segment reaches the model: a link ending in /news/123 loads 123.
            model.setLoadModel(new LoadMaterialModel(data.getLastPathSegment()));
            startActivity(SplashActivity.Companion.getActivityIntent(this, model));
        } else {
            startActivity(new Intent(this, SplashActivity.class));
        }
        // Finishing removes this trampoline, so going back from the splash does not return here.
        finish();
    }
}
