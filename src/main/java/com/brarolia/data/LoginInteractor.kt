/*
 * Clears the user's session state and sends the app back to its start screen.
 */
package com.brarolia.data

import android.os.Handler
import android.os.Looper

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.ResRepo
import com.brarolia.data.repositories.StatRepo
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter

import javax.inject.Inject

class LoginInteractor @Inject constructor(
        private val preferenceRepo: PreferenceRepository,
        private val profileRepo: ProfileRepository,
        private val storeCartRepo: StoreCartRepository,
        private val router: BraroliaRouter,
        private val res: ResRepo
) {

    /**
     * Backed by the preference repository, so reads and writes go straight through and nothing is
     * cached here.
     */
    var token: String
        get() = preferenceRepo.getToken()
        set(token) {
            preferenceRepo.setToken(token)
        }

    /**
     * First reports the forced logout through a StatRepo taken from the app scope. Then it removes
     * the token, auth data, PIN, profile and store cart, and finally restarts navigation with a
     * localized "log in again" message.
     */
    fun forceLogout() {
        val scope =  BraroliaApp.getAppScope()

        scope.getInstance(StatRepo::class.java).sendForceLogout()

        preferenceRepo.deleteToken()
        preferenceRepo.deleteAuthData()
        preferenceRepo.deletePin()
        profileRepo.deleteProfile()
        storeCartRepo.clearCart()

        // Posting to the main looper's Handler runs the router restart on the main thread whatever
        // thread called forceLogout, after the stored data has been cleared.
        Handler(Looper.getMainLooper()).post { router.restart(res.getString(R.string.auth_error_login_again)) }
    }
}
