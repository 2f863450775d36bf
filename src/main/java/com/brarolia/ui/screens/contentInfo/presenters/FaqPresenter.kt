/*
 * Loads the materials of one info page type and turns them into list posts. The first attach
 * starts a load. data asks ContentInfoInteractor for the page of the current type, keeps the raw
 * page, maps it for the view and shows an error placeholder on failure. Item clicks open a
 * material built from the kept page; the help and store actions route to their screens.
 */
package com.brarolia.ui.screens.contentInfo.presenters

import com.brarolia.BraroliaApp
import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.contentInfo.interactors.ContentInfoInteractor
import com.brarolia.ui.screens.contentInfo.mapper.ContentInfoMapper
import com.brarolia.ui.screens.news.models.MaterialsPageResponse
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.errorMessage
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Lists the materials of one info page ("profile_faq", "store_faq", else about); a tap opens the
 * material.
 */
class FaqPresenter @Inject constructor(
    private val interactor: ContentInfoInteractor,
    private val mapper: ContentInfoMapper,
    private val router: BraroliaRouter
) : PresenterBase<RecyclerActionsMvpView>() {

    /**
     * Must be set before the first attach, since the first load passes it to getFaq; it stays
     * empty until then.
     */
    var type: String = ""

    /**
     * The last loaded page, kept so onItemClick can build a material from it; null until a load
     * succeeds.
     */
    private var page: MaterialsPageResponse? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        load()
    }

    override fun data(update: Boolean) {
        super.data(update)
        // toSingle expects getFaq to emit exactly one page; an empty or longer stream ends in the
        // error branch.
        interactor.getFaq(type)
            .doOnNext { page = it }
            .map { mapper.mapToPM(it) }
            .toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showViewLoad(update, view))
            .subscribe({ view?.postsReplace(it) }, {
                // A NoDataException shows the no-info placeholder without a retry. Any other error
                // shows its message with a retry button that calls load again.
                view?.apply {
                    if (it is NoDataException) setError(ResUtils.getString(R.string.no_info), R.drawable.placeholder_no_info)
                    else setError(it.errorMessage(), R.drawable.placeholder_no_connect, ResUtils.getString(R.string.repeat)) { load() }
                }
            })
            .attachToLifecycle()
    }

    /**
     * Does nothing until a page has loaded, since page is still null.
     */
    fun onItemClick(id: String) {
        page?.let { router.navigateTo("material_activity", mapper.mapToMaterialModel(it, id)) }
    }

    fun onHelpClick() = router.navigateTo("help_activity")

    fun onGoogleClick() = router.navigateTo("external_view", BraroliaApp.getGooglePlayAppPage())
}
