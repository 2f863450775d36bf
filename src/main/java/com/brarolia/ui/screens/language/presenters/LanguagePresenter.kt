/*
 * Builds the language settings list. It reads the stored locale's language, then replaces the list
 * with a Russian row and an English row, marking the row whose code matches as checked.
 */
package com.brarolia.ui.screens.language.presenters

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.language.models.LanguageSettingPM
import com.brarolia.utils.ResUtils
import javax.inject.Inject

class LanguagePresenter @Inject constructor() : BasePresenter<BaseInterface>() {

    private lateinit var currentLanguage: String

    override fun getData() {
        if (!isBinded()) return

        currentLanguage = BraroliaApp.getAppScope()
            .getInstance(PreferenceRepository::class.java).getLocale().language
        // Clearing first keeps repeated getData calls from appending duplicate rows.
        onClearData()

        // If the stored language is neither "ru" nor "en", both rows are added unchecked.
        onPostAdded(LanguageSettingPM(
            "ru",
            R.drawable.ic_flag_ru,
            ResUtils.getString(R.string.russian),
            currentLanguage == "ru"
        ))
        onPostAdded(LanguageSettingPM(
            "en",
            R.drawable.ic_flag_en,
            ResUtils.getString(R.string.english),
            currentLanguage == "en"
        ))
    }

    override fun getApiData(update: Boolean) {

    }

}
