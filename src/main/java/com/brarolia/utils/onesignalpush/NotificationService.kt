/*
 * Handles each OneSignal push as it arrives, before anything is shown, and reports the receipt to
 * StatRepo first. If the app is in the foreground, it builds a PushApiModel from the payload and
 * posts a BottomDialogEvent, so the message appears as an in-app dialog. Otherwise it shows a
 * system notification styled with the primary color and the app's small icon. Both branches return
 * true, which tells OneSignal not to show its own default notification.
 */
package com.brarolia.utils.onesignalpush

import android.support.v4.app.NotificationCompat
import android.util.Log
import com.google.gson.Gson
import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.eventbus.BottomDialogEvent
import com.brarolia.data.models.api.push.PushAdditionalData
import com.brarolia.data.models.api.push.PushApiModel
import com.brarolia.data.repositories.StatRepo
import com.brarolia.ui.dialogs.models.NotificationDialogCM
import com.brarolia.utils.EventUtils
import com.brarolia.utils.ResUtils

class NotificationService : NotificationExtenderService() {

    companion object {
        private val TAG = NotificationService::class.java.simpleName
    }

    override fun onNotificationProcessing(notification: OSNotificationReceivedResult): Boolean {
        Log.d(TAG, "onNotificationProcessing: RECEIVED")
        BraroliaApp.getAppScope().getInstance(StatRepo::class.java).sendPushReceived()
        return if (notification.isAppInFocus) {
            val apiModel = PushApiModel()
            try {
                notification.payload?.let {
                    apiModel.title = it.title
                    apiModel.message = it.body
                    apiModel.externalUrl = it.launchURL
                    notification.payload.additionalData?.let {
                        apiModel.additionalData = Gson().fromJson(it.toString(), PushAdditionalData::class.java)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventUtils.send(BottomDialogEvent(NotificationDialogCM(apiModel, true, false)))
            true
        } else {
            Log.d(TAG, "onNotificationProcessing: $notification")
            val extender = OverrideSettings()
            // The extender runs on the notification builder, setting the accent color and small
            // icon before the notification is shown.
            extender.extender = NotificationCompat.Extender {
                it.color = ResUtils.getColor(R.color.colorPrimary)
                it.setSmallIcon(R.drawable.brarolia_icon) }
            // displayNotification applies the override settings and returns the Android id of the
            // posted notification, which is logged.
            val status = displayNotification(extender)
            Log.d(TAG, "Notification displayed with id: " + status.androidNotificationId)
            true
        }
    }

}
