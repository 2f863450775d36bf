/*
 * Chooses which page request to return from ApiRepository based on a type string.
 */
package com.brarolia.ui.screens.contentInfo.interactors

import com.brarolia.data.repositories.ApiRepository
import com.brarolia.ui.screens.news.models.MaterialsPageResponse
import rx.Observable
import javax.inject.Inject

class ContentInfoInteractor @Inject constructor(private val apiRepository: ApiRepository) {

    fun getFaq(type: String): Observable<MaterialsPageResponse> {
        // Any type other than "store_faq" or "profile_faq", including unknown or misspelled ones,
        // falls back to the about page.
        return when (type) {
            "store_faq" -> apiRepository.storeFaqPage
            "profile_faq" -> apiRepository.getFAQPage()
            else -> apiRepository.aboutPage
        }
    }
}
