/*
 * Reads the language of the locale stored in PreferenceRepository and hands it to the bound
 * greeting view. Nothing is loaded from the network.
 */
package com.brarolia.ui.screens.language.presenters

import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.screens.BasePresenter
import javax.inject.Inject
import rx.subjects.PublishSubject

class LanguageGreetingPresenter @Inject constructor() : BasePresenter<LanguageGreetingInterface>() {

    override fun getData() {
        if (!isBinded()) return

        setCurrentLanguage(BraroliaApp.getAppScope()
            .getInstance(PreferenceRepository::class.java).getLocale().language)
    }

    override fun getApiData(update: Boolean) {

    }

    private fun setCurrentLanguage(lang: String) {
        if (!isBinded()) return

        view.setCurrentLanguage(lang)
    }


    companion object {
        /**
         * Because it lives in the companion object, every subscriber shares one stream of next
         * clicks.
         */
        val nextClick = PublishSubject.create<Unit>()
    }

}
