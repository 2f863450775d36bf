/*
 * When the user opens a push notification, copies its title, body, launch URL and JSON extra data
 * into a PushApiModel, reports the open to StatRepo, and then picks a screen. A URL that
 * IntentActivity resolves to a non-empty path opens in-app, any other URL goes to the system
 * viewer, and no URL starts SplashActivity carrying the model. Any exception stops the routing and
 * is reported to StatRepo as an issue instead of propagating.
 */
package com.brarolia.utils.onesignalpush

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import com.brarolia.BraroliaApp
import com.brarolia.data.models.api.push.PushAdditionalData
import com.brarolia.data.models.api.push.PushApiModel
import com.brarolia.data.repositories.StatRepo
import com.brarolia.ui.screens.IntentActivity
import com.brarolia.ui.screens.splash.SplashActivity

class NotificationOpenHandler : OneSignal.NotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenResult) {
        val context = BraroliaApp.getAppContext()
        val apiModel = PushApiModel()
        try {
            result.notification.payload?.let {
                apiModel.title = it.title
                apiModel.message = it.body
                apiModel.externalUrl = it.launchURL
                it.additionalData?.let {
                    // The extra data is turned into a JSON string and parsed by Gson; malformed
                    // data throws into the catch below, so no screen is opened.
                    apiModel.additionalData = Gson().fromJson(it.toString(), PushAdditionalData::class.java)
                }
            }
            // The open is counted before routing, so it is recorded even if starting an activity
            // fails afterwards.
            BraroliaApp.getAppScope().getInstance(StatRepo::class.java).sendPushOpened()
            apiModel.externalUrl?.let {
                if (!IntentActivity.getPath(it).isNullOrEmpty()) {
                    context.startActivity(IntentActivity.getActivityIntent(context, it))
                } else {
                    // The context is the application context, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK when starting an activity from outside an activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } ?: run {
                context.startActivity(SplashActivity.getActivityIntent(context, apiModel))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BraroliaApp.getAppScope().getInstance(StatRepo::class.java).sendIssue("Failed parse notification data")
        }
    }

}
