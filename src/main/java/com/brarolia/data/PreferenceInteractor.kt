/*
 * Exposes the stored locale as a plain language code string.
 */
package com.brarolia.data

import com.brarolia.data.repositories.PreferenceRepository

import java.util.Locale

import javax.inject.Inject

class PreferenceInteractor @Inject constructor(private val prefsRepo: PreferenceRepository) {

    var language: String
        get() = prefsRepo.getLocale().language
        set(language) {
            // Locale(language) carries only the language, so any country or variant in the
            // previously stored locale is dropped.
            prefsRepo.setLocale(Locale(language))
        }
}
