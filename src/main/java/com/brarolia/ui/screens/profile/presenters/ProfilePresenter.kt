/*
 * Drives the profile screen. On attach it listens to the shared status stream in profileProvider
 * and updates the view for LOADING and ERROR. On DONE it loads the profile, maps it with
 * ProfileMapper and replaces the screen's posts. The same stream also carries the presenter's own
 * events. A confirmed logout dialog pushes LOGOUT, and the error retry button and a successful
 * avatar upload push RELOAD. The presenter itself takes no action on these two states. Item clicks
 * look up the item's config entry and open either an in-app screen or the URL screen. Every
 * subscription is bound to the presenter lifecycle through attachToLifecycle.
 */
package com.brarolia.ui.screens.profile.presenters

import android.view.View
import com.brarolia.DI.providers.ProfileProvider
import com.brarolia.R
import com.brarolia.data.PreferenceInteractor
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.dialogs.DialogAction
import com.brarolia.ui.dialogs.DialogType
import com.brarolia.ui.dialogs.messageDialogCallback
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.orders.OrdersFragment
import com.brarolia.ui.screens.other.models.FaqApiModel
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.profile.mapper.ProfileMapper
import com.brarolia.ui.screens.profile.models.ProfileStatus
import com.brarolia.ui.screens.splash.ConfigInteractor
import com.brarolia.ui.screens.web.UrlExtra
import com.brarolia.utils.ResUtils
import javax.inject.Inject
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfilePresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val configInteractor: ConfigInteractor,
    private val prefsInteractor: PreferenceInteractor,
    private val profileMapper: ProfileMapper,
    private val router: BraroliaRouter,
    val profileProvider: ProfileProvider,
    val res: ResRepo,
) : PresenterBase<ProfileView>() {

    override fun onAttach() {
        super.onAttach()
        profileProvider
            .provider
            .subscribe {
                when (it) {
                    ProfileStatus.LOADING -> {
                        view?.setLoading(true)
                        view?.setLogoutEnable(false)
                    }
                    // Logout stays disabled while loading or after an error. The retry action only
                    // emits RELOAD into the stream and does not reload anything directly.
                    ProfileStatus.ERROR -> {
                        view?.setLogoutEnable(false)
                        view?.setLoading(false)
                        view?.setError(res.getString(R.string.request_error),
                            R.drawable.placeholder_no_info,
                            res.getString(R.string.repeat),
                            { profileProvider.provider.onNext(ProfileStatus.RELOAD) })
                    }
                    ProfileStatus.DONE -> {
                        onLoadData()
                    }
                    // These states change nothing on this screen.
                    ProfileStatus.LOGOUT -> { }
                    ProfileStatus.RELOAD -> {}
                    ProfileStatus.UNAUTHORIZED -> {}
                }
            }
            .attachToLifecycle()

        // messageDialogCallback emits (dialog type, action) pairs. Only a positive answer to the
        // logout dialog opened by onLogoutSelected gets through.
        messageDialogCallback
            .filter { it.first == DialogType.LOGOUT && it.second == DialogAction.POSITIVE }
            .subscribe {
                profileProvider.provider.onNext(ProfileStatus.LOGOUT)
            }
            .attachToLifecycle()
    }


    /**
     * Single.just runs getProfile() right away on the calling thread, so only the mapping step
     * runs on the io scheduler. doOnEach hides the spinner after both success and error. Errors
     * are only printed, and the previous posts stay on screen.
     */
    private fun onLoadData() {
        Single
            .just(profileInteractor.getProfile())
            .subscribeOn(Schedulers.io())
            .map {
                // With no config, the mapper receives null and the screen shows only the
                // placeholder and the header.
                profileMapper.mapToMainItems(
                    it,
                    configInteractor.getConfig()?.profile
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.setLoading(true) }
            .doOnEach { view?.setLoading(false) }
            .doOnSuccess { view?.setLogoutEnable(profileInteractor.getProfile() != null) }
            .subscribe(
                { view?.postsReplace(it) },
                { it.printStackTrace() }
            )
            .attachToLifecycle()
    }

    /**
     * The popup is told whether an avatar exists. A missing profile or an empty avatar string both
     * give false.
     */
    fun onAvatarClicked(anchorView: View) {
        view
            ?.showAvatarPopup(
                anchorView,
                profileInteractor.getProfile()
                    ?.avatar
                    ?.isNotEmpty() ?: false)
    }

    /**
     * Only an entry whose url is non-null and empty is routed inside the app by its id, and an
     * unknown id then does nothing. Any other entry, including one with a null url, opens the URL
     * screen with its localized title and url, using "" for missing values.
     */
    fun onItemClicked(id: String) {
        configInteractor
            .getConfig()
            ?.profile
            ?.fetch
            ?.get(id)
            .let { entity ->
                when {
                    //пункты с пустым url открываются внутри приложения, остальные - по ссылке
                    entity?.url?.isEmpty() == true -> when (id) {
                        "tickets" -> router.navigateToIfAuth("orders_activity", OrdersFragment.Type.TICKETS_PROFILE)
                        "faq" -> router.navigateTo("content_activity", FaqApiModel())
                        "data" -> router.navigateTo("profile_activity")
                        "cards" -> router.navigateTo("cards_activity")
                        "login" -> router.navigateWithResult("login", 658)
                        "shops" -> router.navigateToIfAuth("orders_activity", OrdersFragment.Type.STORE)
                        else -> { }
                    }
                    else -> router.navigateTo("url_activity",
                        UrlExtra(entity?.title?.locales?.get(prefsInteractor.language) ?: "",
                            entity?.url ?: "", null))
                }
            }
    }

    /**
     * The photo spinner wraps the upload. Success emits RELOAD so the profile is fetched again,
     * and failure shows a retry message.
     */
    fun onNewAvatarSelected(path: String) =
        profileInteractor
            .updateAvatar(path)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.setPhotoLoading(true) }
            .doOnEach { view?.setPhotoLoading(false) }
            .subscribe(
                { profileProvider.provider.onNext(ProfileStatus.RELOAD) },
                { router.showSystemMessage(res.getString(R.string.error_try_again)) }
            )
            .attachToLifecycle()

    /**
     * This only shows the confirmation dialog. The logout itself happens when its positive answer
     * comes back through messageDialogCallback in onAttach.
     */
    fun onLogoutSelected() =
        ShowMessageDialog(
            title = ResUtils.getString(R.string.logout_title),
            message = ResUtils.getString(R.string.logout_message),
            positive = ResUtils.getString(R.string.OK),
            negative = ResUtils.getString(R.string.cancel),
            type = DialogType.LOGOUT
        )
            .run(router::showMessageDialog)

}
