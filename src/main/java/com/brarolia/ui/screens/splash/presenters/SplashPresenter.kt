/*
 * Drives the splash screen by loading the remote config and telling the bound view what to show
 * next. getApiData flags ads as needed and hands off to language selection when that is pending.
 * Otherwise it fetches the config, checks the installed app version against the config's minimum,
 * saves the config to preferences and the app, registers the push user id and reports config done.
 * If the fetch fails, getData decides from the cached config: done when one is stored, missing
 * otherwise. Every view callback goes through a private forwarder that first checks isBinded.
 */
package com.brarolia.ui.screens.splash.presenters

import com.onesignal.OneSignal
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.ApiRepository
import com.brarolia.data.repositories.ConfigRepository
import com.brarolia.data.repositories.DeviceRepository
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.splash.callbacks.SplashInterface
import com.brarolia.utils.LogUtils
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.ActivityEvent

import java.util.Random

import javax.inject.Inject

import rx.Subscriber

class SplashPresenter @Inject
constructor(private val configRepository: ConfigRepository,
            private val preferenceRepository: PreferenceRepository)
    : BasePresenter<SplashInterface>() {

    // Fallback with no fresh config: a config saved by an earlier getApiData is enough to
    // continue.
    override fun getData() {
        if (!isBinded) return

        if (preferenceRepository.getConfig() != null) {
            onConfigDone()
        } else {
            onMissConfig()
        }
    }

    override fun getApiData(update: Boolean) {
        if (!isBinded) return

        // Set before the language check, so the flag is true even when this call stops at language
        // selection.
        preferenceRepository.setNeedShowAd(true)

        // While a language must still be chosen, this call fetches no config and only shows the
        // picker.
        if (preferenceRepository.getNeedSelectLanguage()) {
            showLanguageSelect()
            return
        }

        // Bound to the activity lifecycle, so the subscription ends on DESTROY and no callback
        // reaches a destroyed view.
        configRepository.config
                .compose(RxLifecycle.bindUntilEvent(view!!.activity().lifecycle(), ActivityEvent.DESTROY))
                .filter { config ->
                    if (preferenceRepository.isUpdateRequestShown())
                        // Once the update request has been shown, the version check is skipped and
                        // the config passes; clearUpdateRequestShow turns the check back on.
                        return@filter true

                    // Compare the installed version with the minimum required one, part by part
                    try {
                        val packageInfo = view!!.activity().packageManager.getPackageInfo(view!!.activity().packageName, 0)
                        val version = config.version
                        val min = version.min
                        val versionName = packageInfo.versionName

                        if (min != null && versionName != null) {
                            // Splits on dots and drops trailing empty parts, so 2.3. gives [2, 3].
                            val configVersion = min.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val currentVersion = versionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                            // Walks only the minimum's parts and the first difference decides: min
                            // 2.3 against installed 2.4.1 passes at the second part, installed 2.1
                            // fails there and triggers onNeedUpdate; equal on every part falls
                            // through to true.
                            for (i in configVersion.indices) {
                                val configNumber = Integer.parseInt(configVersion[i])
                                val currentNumber = Integer.parseInt(currentVersion[i])

                                if (currentNumber > configNumber)
                                    return@filter true
                                else if (currentNumber < configNumber) {
                                    onNeedUpdate(version.customUpdateText, version.customUpdateUrl, version.isBlockOld)
                                    // Dropping the config here means it is neither saved nor
                                    // reported as done.
                                    return@filter false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or lookup failure, such as a non-numeric part or an installed
                        // version with fewer parts than the minimum, is only logged and the config
                        // is let through.
                        LogUtils.printStack(e)
                    }

                    true
                }
                .doOnNext { config -> preferenceRepository.setConfig(config) }
                .doOnNext { config -> BraroliaApp.setCurrentConfig(config) }
                .doOnNext {
                    // Runs after the config is saved in preferences and set on BraroliaApp; the
                    // callback stores the OneSignal user id first, then starts updateDevice,
                    // logging any failure.
                    OneSignal.idsAvailable { userId, registrationId ->
                        try {
                            preferenceRepository.setOneSignalId(userId)
                            updateDevice()
                        } catch (e: Exception) {
                            LogUtils.printStack(e)
                        }
                    }
                }
                .subscribe({ config ->
                    onConfigDone()
                }) { throwable -> getData() }

    }

    // Resets the shown flag so the next getApiData runs the minimum-version check again.
    fun clearUpdateRequestShow() {
        preferenceRepository.setUpdateRequestShown(false)
    }

    private fun getBanners() {
        if (!isBinded) return

        BraroliaApp.getAppScope().getInstance(ApiRepository::class.java).banners
                .compose(RxLifecycle.bindUntilEvent(view!!.activity().lifecycle(), ActivityEvent.DESTROY))
                .filter { materialsPageResponse ->
                    if (materialsPageResponse.list == null || materialsPageResponse.list.isEmpty()) {
                        preferenceRepository.setBannerLastShowTime(System.currentTimeMillis())
                        getApiData(false)
                        return@filter false
                    } else
                        return@filter true
                }
                .map { materialsPageResponse -> materialsPageResponse.list }
                .subscribe(object : Subscriber<List<MaterialModel>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                        preferenceRepository.setBannerLastShowTime(System.currentTimeMillis())
                        getApiData(false)
                    }

                    override fun onNext(materialModels: List<MaterialModel>) {
                        val random = Random()
                        onBannerShow(materialModels[random.nextInt(materialModels.size)])
                    }
                })
    }

    // Starts the device update from DeviceRepository and discards its result and any error.
    internal fun updateDevice() {
        BraroliaApp.getAppScope().getInstance(DeviceRepository::class.java)
                .updateDevice()
                .subscribe(object : Subscriber<Void>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(aVoid: Void?) {

                    }
                })
    }

    // Like the other forwarders below, returns early while unbound, so view!! is only dereferenced
    // when isBinded is true.
    private fun onConfigDone() {
        if (!isBinded) return

        view!!.onConfigDone()
    }

    private fun onBannerShow(materialModel: MaterialModel) {
        if (!isBinded) return

        view!!.onBannerShow(materialModel)
    }

    private fun onMissConfig() {
        if (!isBinded) return

        view!!.onMissConfig()
    }

    private fun showLanguageSelect() {
        if (!isBinded) return

        view!!.showLanguageSelect()
    }

    companion object {

        private val TAG = SplashPresenter::class.java.simpleName
    }
}
