/*
 * Declares the analytics events the app reports; only the translation-view call is asynchronous
 * and returns a Completable.
 */
package com.brarolia.data.repositories

import rx.Completable

interface StatRepo {

    fun sendScreenSelect(name: String)
    fun sendForceLogout()
    fun sendLogout()
    fun sendIssue(message: String)
    fun sendBraroliaBusLogin()
    fun sendPushReceived()
    fun sendPushOpened()
    fun sendSignUp(success: Boolean)
    fun sendTranslationView(id: String): Completable

}
