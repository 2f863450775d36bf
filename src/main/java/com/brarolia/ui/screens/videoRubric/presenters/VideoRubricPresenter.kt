/*
 * Loads the videos of one category, maps them for display and hands them to the attached view,
 * with a loading indicator shown around the request. A clicked item's video is fetched by id and
 * passed to the router. Results arrive on the Android main thread, and both subscriptions are tied
 * to the presenter's lifecycle.
 */
package com.brarolia.ui.screens.videoRubric.presenters

import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.videoRubric.interactors.VideoRubricInteractor
import com.brarolia.ui.screens.videoRubric.interfaces.VideoInterface
import com.brarolia.ui.screens.videoRubric.mapper.VideoRubricMapper
import com.brarolia.utils.ResUtils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class VideoRubricPresenter @Inject constructor(private val interactor: VideoRubricInteractor, private var router: BraroliaRouter, private var mapper: VideoRubricMapper): PresenterBase<VideoInterface>() {
    /**
     * Category id read by getData when it builds the request, so set it first.
     */
    var id: Long = 0

    fun getData(){
        interactor.getVideosByCatID(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    view?.let {
                        it.onLoading(true)
                    }
                })
                .map { mapper.mapToVideoRubricItem(it) }
                .subscribe({ list ->
                    view?.let {
                        it.onLoading(false)
                        it.postsAdd(list)
                    }
                }, {
                    view?.let {
                        it.onLoading(false)
                        it.setError(ResUtils.getString(R.string.network_error), R.drawable.placeholder_no_info)
                    }
                }).attachToLifecycle()
    }

    fun getVideo(id: String): Observable<MaterialModel> = interactor.getVideoByID(id)

    fun onClickItem(id: Long? ) {
        // A null id becomes the string "null" before the lookup.
        getVideo(id.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loaded model travels with the navigation key as screen data.
                    router.navigateTo("video_activity", it)
                }, {
                    view?.let {
                        it.setError(ResUtils.getString(R.string.network_error), R.drawable.placeholder_no_info)
                    }
                }).attachToLifecycle()
    }
}
