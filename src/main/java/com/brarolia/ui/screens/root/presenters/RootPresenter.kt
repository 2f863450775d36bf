/*
 * Drives the root screen's session and startup work. Profile state is broadcast as ProfileStatus
 * values on profileProvider's shared subject. getApiData emits LOADING and then DONE, LOGOUT or
 * ERROR, while onAttach listens on the same subject and refetches on RELOAD. checkConfig stores
 * the remote config and then checks the app version, checkLogin runs a one-time refetch when a
 * flag in preferences asks for it, and logout calls the user repository. getApiData, checkLogin,
 * checkConfig and logout return at once when no view is bound.
 */
package com.brarolia.ui.screens.root.presenters

import android.content.Intent

import com.google.android.gms.security.ProviderInstaller
import com.brarolia.DI.providers.ProfileProvider
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.api.config.Config
import com.brarolia.data.models.api.config.NavItem
import com.brarolia.data.models.api.user.LoginResponse
import com.brarolia.data.repositories.ConfigRepository
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.ResRepo
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.profile.models.ProfileStatus
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.root.callbacks.ParentInterface
import com.brarolia.utils.LogUtils
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.ActivityEvent

import javax.inject.Inject

import rx.Subscriber
import rx.functions.Action1
import rx.subjects.PublishSubject

class RootPresenter @Inject constructor(private val userRepository : UserRepository,
                                        private val profileRepository : ProfileRepository,
                                        private val preferenceRepository : PreferenceRepository,
                                        private val configRepository : ConfigRepository,
                                        private val profileProvider : ProfileProvider,
                                        private val router : BraroliaRouter,
                                        private val resRepo : ResRepo) : BasePresenter<ParentInterface>() {

    companion object {
        @JvmStatic val menuClickListener : PublishSubject<NavItem> = PublishSubject.create<NavItem>()
    }


    override fun onAttach() {
        super.onAttach()
        // Only RELOAD triggers a fetch, so the statuses getApiData posts on this same subject do
        // not loop back into another fetch.
        attachToLifecycle(profileProvider.provider.subscribe(object : Action1<ProfileStatus> {
            override fun call(status : ProfileStatus?) {
                status?.let {
                    when (it) {
                        ProfileStatus.RELOAD -> getApiData(false)
                        else -> {}
                    }
                }
            }
        }))
    }

    override fun getData() {
        // A cached profile is announced at once.
        profileRepository.profile?.let { profileProvider.provider.onNext(ProfileStatus.DONE) }
    }

    /**
     * The stored profile is deleted first, so getData finds no cached profile during a fetch or
     * after one that failed or ended in LOGOUT. A signed-out user gets DONE with no request made.
     */
    override fun getApiData(update: Boolean) {
        if (!isBinded)
            return
        profileRepository.deleteProfile()

        if (!preferenceRepository.isAuthorized()) {
            profileProvider.provider.onNext(ProfileStatus.DONE)
            return
        }

        // The chain is unsubscribed on the activity's DESTROY event, after which none of the
        // statuses below are posted.
        userRepository.getFinchUser().compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe { profileProvider.provider.onNext(ProfileStatus.LOADING) }
                .filter { profileModel: ProfileModel -> if (!profileModel.hasPassword()) {
                    profileProvider.provider.onNext(ProfileStatus.LOGOUT)
                    false
                } else true }
                .doOnNext { profileModel: ProfileModel -> profileRepository.profile = profileModel }
                .subscribe(object : Subscriber<ProfileModel>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                        loadError = true
                        profileProvider.provider.onNext(ProfileStatus.ERROR)
                    }
                    override fun onNext(profileModel: ProfileModel) {
                        profileProvider.provider.onNext(ProfileStatus.DONE)
                    }
                })
    }

    fun checkLogin() {
        if (!isBinded)
            return
        // The flag is cleared before the refetch, so a single login request leads to only one
        // reload even if checkLogin runs again.
        if (preferenceRepository.getNeedLogin()) {
            preferenceRepository.setNeedLogin(false)
            getApiData(false)
        }
    }

    fun checkConfig() {
        if (!isBinded)
            return

        // Update the security provider; report missing Google Play services on failure
        ProviderInstaller.installIfNeededAsync(view.activity(), object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {

            }

            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                onMissGooglePlayServices()
            }
        })

        configRepository.config.compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnNext { config: Config -> preferenceRepository.setConfig(config) }
                .doOnNext { config: Config -> BraroliaApp.setCurrentConfig(config) }
                .subscribe(object : Subscriber<Config>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                    }

                    override fun onNext(config: Config) {
                        checkAppVersion(view.activity(), config)
                    }
                })
    }

    fun logout() {
        if (!isBinded)
            return
        // The response is ignored and errors are only logged; this call is not bound to the
        // activity lifecycle.
        userRepository.logout()
                .subscribe(object : Subscriber<LoginResponse>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                    }

                    override fun onNext(loginResponse: LoginResponse) {}
                })
    }

    fun onExtraMessage(message : String) {
        // An empty message shows no dialog.
        if (message.length > 0)
            router.showMessageDialog(ShowMessageDialog(resRepo.getString(R.string.warning), message, resRepo.getString(R.string.OK)))
    }

}
