/*
 * Shows the splash screen, clears pending OneSignal notifications and asks the presenter to load
 * configuration. It then reacts to the presenter's callbacks. On success it navigates to the main
 * screen with the model passed in the launch intent and finishes. On failure it shows a retry
 * dialog, and cancelling that dialog closes the activity. It can also show a language greeting
 * first. Confirming the greeting hides it and restarts the load.
 */
package com.brarolia.ui.screens.splash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat

import com.onesignal.OneSignal
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.customViews.CustomAlert
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Navigator
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseActivity
import com.brarolia.ui.screens.BaseNavigator
import com.brarolia.ui.screens.language.LanguageGreetingFragment
import com.brarolia.ui.screens.language.presenters.LanguageGreetingPresenter
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.splash.callbacks.SplashInterface
import com.brarolia.ui.screens.splash.presenters.SplashPresenter
import com.brarolia.utils.PermissionUtils
import com.brarolia.utils.ResUtils

import javax.inject.Inject

import org.parceler.Parcels

@Layout(id = R.layout.splash_activity)
class SplashActivity : BaseActivity(), SplashInterface {

    @Navigator
    @Inject
    lateinit var splashNavigator: BaseNavigator

    @Presenter
    @Inject
    lateinit var splashPresenter: SplashPresenter

    /**
     * The subscription is made when the activity is constructed, before onCreate, and is kept in
     * clickListeners. The greeting's next click clears the select-language preference, removes the
     * greeting fragment by its class-name tag and starts the load again.
     */
    init {
        clickListeners.add(LanguageGreetingPresenter.nextClick.subscribe {
            BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java).setNeedSelectLanguage(false)
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag(LanguageGreetingFragment::class.java.simpleName)).commitAllowingStateLoss()
            if (PermissionUtils.isLollipop21()) {
                // Setting the status bar colour requires API 21, so it only runs behind the
                // version check.
                window.statusBarColor = ContextCompat.getColor(this@SplashActivity, R.color.blackColorOpaque40)
            }
            splashPresenter.getApiData(false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OneSignal.clearOneSignalNotifications()
        splashPresenter.clearUpdateRequestShow()
        // When needGoogleServices is set, the load is not started here. After that, only a
        // RESULT_OK with request code 1 in onActivityResult, or the greeting's next click, starts
        // it.
        if (needGoogleServices) {
            onMissGooglePlayServices()
            return
        }
        splashPresenter.getApiData(false)
    }

    override fun onConfigDone() {
        // Unwraps the model that getActivityIntent stored under "extra_model". The splash then
        // finishes, so pressing back does not return to it.
        splashNavigator.toMain(Parcels.unwrap(intent.getParcelableExtra("extra_model")))
        finish()
    }

    override fun onBannerShow(materialModel: MaterialModel) {
        splashNavigator.toBanner(materialModel)
    }

    override fun onMissConfig() {
        // The positive button reruns the same load. Cancelling, including by touching outside the
        // dialog, finishes the activity.
        CustomAlert.Builder()
            .setTitle(ResUtils.getString(R.string.error))
            .setText(ResUtils.getString(R.string.no_internet_connection))
            .setHasPositiveButton(true)
            .setPositiveText(ResUtils.getString(R.string.repeat))
            .setPositiveClickListener(DialogInterface.OnClickListener { dialog, which -> splashPresenter.getApiData(false) })
            .setCancelOntouchOutside(true)
            .setCancelListener(DialogInterface.OnCancelListener { finish() })
            .build(this@SplashActivity).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            splashPresenter.getApiData(false)
        }
    }

    override fun showLanguageSelect() {
        // Adds the greeting under the same tag that the next-click handler later looks up to
        // remove it.
        supportFragmentManager.beginTransaction().replace(com.brarolia.mobile.R.id.vRoot, LanguageGreetingFragment(), LanguageGreetingFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    companion object {

        const val KEY = "splash_activity"
        var needGoogleServices = false

        /**
         * The NEW_TASK and CLEAR_TASK flags start the splash as the root of a new task and clear
         * any existing activities. NEW_TASK also lets the intent start from a context that is not
         * an activity.
         */
        fun getActivityIntent(context: Context, `object`: Any): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("extra_model", Parcels.wrap<Any>(`object`))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }
}
