/*
 * Hosts the settings screens in main_frame. The first start puts SettingsFragment there, and the
 * navigator returned by getCiceroneNavigator works on the same frame. languageChangeObserver is a
 * public static subject, so code can post a locale to it without an instance.
 */
package com.brarolia.ui.screens.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;
import com.brarolia.ui.screens.BaseToolbarActivity;

import java.util.Locale;

import rx.subjects.PublishSubject;

/**
 * Settings list; its items open their screens in the same frame.
 */
@Layout(id = R.layout.frame_activity, title = R.string.settings)
public class SettingsActivity extends BaseToolbarActivity {

    /** A chosen language; every open BaseActivity stores it and recreates itself. */
    public static final PublishSubject<Locale> languageChangeObserver = PublishSubject.create();

    @Override
    public BraroliaNavigator getCiceroneNavigator() {
        return new BraroliaNavigator(this, R.id.main_frame);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored fragment stays, so a second SettingsFragment is not stacked
        // on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, new SettingsFragment()).commit();
        }
    }
}
