/*
 * Thin pass-through that forwards video requests to ApiRepository and returns its Observables
 * unchanged.
 */
package com.brarolia.ui.screens.videoRubric.interactors

import com.brarolia.data.repositories.ApiRepository
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.video.models.VideoRubric
import javax.inject.Inject
import rx.Observable

class VideoRubricInteractor @Inject constructor(private var apiRepository: ApiRepository) {

    /**
     * The rubric id goes to the repository as its decimal text; for example, 42L becomes "42".
     */
    fun getVideosByCatID(id: Long): Observable<VideoRubric> = apiRepository.getRubricVideo(id.toString())

    fun getVideoByID(id: String): Observable<MaterialModel> = apiRepository.getVideo(id)
}
