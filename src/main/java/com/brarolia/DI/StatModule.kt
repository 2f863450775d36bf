/*
 * Binds the Firebase Analytics, Google Analytics Tracker and Crashlytics Answers objects, each
 * fetched once when the module is built, so every injection shares the same instance.
 */
package com.brarolia.DI

import android.content.Context
import com.crashlytics.android.answers.Answers
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.brarolia.R
import toothpick.config.Module

class StatModule(context: Context) : Module() {
    init {
        val analytics = FirebaseAnalytics.getInstance(context)
        bind(FirebaseAnalytics::class.java).toInstance(analytics)

        // The tracker's settings come from the global_tracker XML resource.
        val tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker)
        bind(Tracker::class.java).toInstance(tracker)

        val answers = Answers.getInstance()
        bind(Answers::class.java).toInstance(answers)
    }
}
