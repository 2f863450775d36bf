/*
 * Reports app events to several analytics back ends: screen selections go to Firebase Analytics
 * and the Google Analytics tracker, and account and push events go to Answers tagged with the
 * device ID. Issue messages go to the Crashlytics log, and translation views go over EagleApi.
 * Every call except the last is fire-and-forget.
 */
package com.brarolia.data.repositories

import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.crashlytics.android.answers.SignUpEvent
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.brarolia.DI.qualifiers.DeviceId
import com.brarolia.data.api.EagleApi

import javax.inject.Inject
import javax.inject.Singleton

import rx.Completable
import rx.schedulers.Schedulers

@Singleton
class StatRepoImpl @Inject constructor(
    private val firebase: FirebaseAnalytics,
    private val google: Tracker,
    private val fabric: Answers,
    private val eagleApi: EagleApi,
    @DeviceId private val deviceId: String
) : StatRepo {

    
    override fun sendScreenSelect(name: String) {
        val bndl = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, "screen")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, name)
        }
        // The item name is always "screen", and the screen name travels as the content type.
        firebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bndl)
        
        // The screen name must be set on the tracker before the hit is sent, because the
        // screen-view hit carries the tracker's current screen name.
        google.setScreenName(name)
        google.send(HitBuilders.ScreenViewBuilder().build())
    }

    
    override fun sendSignUp(success: Boolean) {
        fabric.logSignUp(SignUpEvent().putSuccess(success).putCustomAttribute("Device-ID", deviceId))
    }

    
    override fun sendBraroliaBusLogin() {
        fabric.logCustom(CustomEvent("Log In Brarolia Bus").putCustomAttribute("Device-ID", deviceId))
    }

    
    override fun sendLogout() {
        fabric.logCustom(CustomEvent("Log Out").putCustomAttribute("Device-ID", deviceId))
    }

    
    override fun sendForceLogout() {
        fabric.logCustom(CustomEvent("Log Out Force").putCustomAttribute("Device-ID", deviceId))
    }

    
    override fun sendIssue(message: String) {
        // Only adds a line to the crash log; no event is counted and no device ID is attached.
        Crashlytics.log(message)
    }

    
    override fun sendPushReceived() {
        fabric.logCustom(CustomEvent("Push Received").putCustomAttribute("Device-ID", deviceId))
    }

    
    override fun sendPushOpened() {
        fabric.logCustom(CustomEvent("Push Opened").putCustomAttribute("Device-ID", deviceId))
    }

    
    override fun sendTranslationView(id: String): Completable {
        // The work runs on the IO scheduler once subscribed, and results are not moved back to the
        // main thread.
        return eagleApi.sendTranslationView("https://brarolia.stat.eagleplatform.com/stat/default_player_translation_view", id, "https://app.club.example").subscribeOn(Schedulers.io())
    }
    
}
