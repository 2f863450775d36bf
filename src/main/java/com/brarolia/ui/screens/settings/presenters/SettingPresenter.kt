/*
 * Builds the settings list from two fixed rows: a notifications row and a language row. The
 * language row's trailing icon is a flag picked from the stored locale. Both rows are passed to
 * the bound view through the base presenter's add callbacks.
 */
package com.brarolia.ui.screens.settings.presenters

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.settings.model.SettingItemPM
import com.brarolia.utils.ResUtils

import javax.inject.Inject

class SettingPresenter @Inject constructor() :
    BasePresenter<BaseInterface>() {
    override fun getData() {
        // Returns early when no view is bound. The clear call runs before the two adds, so each
        // call rebuilds the list rather than adding to it.
        if (!isBinded) return

        onClearData()
        onPostAdded(SettingItemPM(SettingItemPM.Type.NOTIFICATIONS, R.drawable.ic_profile_notifications_white, ResUtils.getString(R.string.screen_notifications)))
        // Any language other than "ru" or "en" falls back to the ru flag. For example, a "de"
        // locale shows ic_flag_ru.
        val flag: Int = when (BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java).getLocale().language) {
            "ru" -> R.drawable.ic_flag_ru
            "en" -> R.drawable.ic_flag_en
            else -> R.drawable.ic_flag_ru
        }
        onPostAdded(SettingItemPM(SettingItemPM.Type.LANGUAGE, R.drawable.ic_language, ResUtils.getString(R.string.screen_language), flag))
    }

    override fun getApiData(update: Boolean) {
    }
}
