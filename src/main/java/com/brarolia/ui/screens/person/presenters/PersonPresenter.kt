/*
 * Builds the post list for a person screen and keeps each tab's posts in PersonData. getData adds
 * a hidden parallax header and a tabs row, then getApiData loads the person, shows the header and
 * passes the response to PersonFactory.parseInfo. For players, getInstat makes a second request
 * and stores the stat posts in personData.instat. handleTabPosts calls onClearSubData(2) and gives
 * the view the list for currentTab. Each step returns early when no view is bound, and both
 * requests are bound to the activity's DESTROY event.
 */
package com.brarolia.ui.screens.person.presenters

import android.view.View
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.data.repositories.ApiRepository
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.match.models.InstatGroupModel
import com.brarolia.ui.screens.match.models.InstatParamModel
import com.brarolia.ui.screens.material.models.ParallaxHeadPM
import com.brarolia.ui.screens.other.models.EmptyDataPM
import com.brarolia.ui.screens.other.models.LoadPM
import com.brarolia.ui.screens.person.callbacks.TabsInterface
import com.brarolia.ui.screens.person.factories.PersonFactory
import com.brarolia.ui.screens.person.models.PersonData
import com.brarolia.ui.screens.person.models.PersonModel
import com.brarolia.ui.screens.person.models.PersonPageResponse
import com.brarolia.ui.screens.person.models.TabsPM
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.errorMessage
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.ActivityEvent
import javax.inject.Inject

class PersonPresenter @Inject constructor(private val apiRepository: ApiRepository) : BasePresenter<TabsInterface>() {

    /**
     * Must be assigned before getData runs. Each successful response replaces it with the first
     * item of response.list.
     */
    lateinit var personModel: PersonModel

    private val headPM = ParallaxHeadPM()

    private val personData = PersonData()

    /**
     * Empty means no tab has been chosen yet. It is compared against localized tab-name strings,
     * not ids.
     */
    var currentTab: String = ""
    /**
     * Passed to PersonFactory.parseInfo, which receives it with each response.
     */
    val tabsMap: HashMap<String, Int> = HashMap()

    override fun getData() {
        if (!isBinded())
            return

        headPM.contentObject = personModel
        // Added hidden, so nothing of the person shows until a load starts or data arrives.
        headPM.setVisible(false)
        onPostAdded(headPM)

        onPostAdded(TabsPM())

        getApiData(false)
    }

    override fun getApiData(update: Boolean) {
        if (!isBinded())
            return

        // A filled model is reloaded under the visible header instead of a full-screen loader
        val subload = !personModel.isEmpty()

        apiRepository.getPerson(personModel.id.toString())
                .compose(RxLifecycle.bindUntilEvent<PersonPageResponse, ActivityEvent>(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe {
                    // Clearing first keeps a retry from stacking loaders or error posts under the
                    // header and tabs.
                    onClearSubData(2)
                    if (subload) {
                        headPM.setVisible(true)
                        onUpdatePost(headPM)
                        onPostAdded(LoadPM())
                    } else onLoading(true)
                }
                .doOnNext { response -> personModel = response.list[0] as PersonModel; personData.personModel = personModel }
                .doOnNext { response ->
                    if (!subload) {
                        // Only the full-load path gives the header the loaded model and shows it.
                        // In a subload it was already shown before the request.
                        headPM.contentObject = personModel
                        headPM.setVisible(true)
                        onUpdatePost(headPM)
                    }
                }
                .doOnNext { response -> getInstat() }
                .subscribe({ response ->
                    if (subload) onClearSubData(2) else onLoading(false)
                    // getInstat has already started from the earlier doOnNext, so instat may
                    // arrive before or after the info posts.
                    PersonFactory.parseInfo(personData, response, view, tabsMap)
                }, { throwable ->
                    onLoading(false)
                    // A subload failure keeps the header and puts an inline retry post under it. A
                    // full load shows a full-screen error with the throwable's message. Both retry
                    // through getApiData(false).
                    if (subload) {
                        onClearSubData(2)
                        onPostAdded(EmptyDataPM(ResUtils.getString(R.string.error_try_again), View.OnClickListener { getApiData(false) }))
                    } else
                        onEmptyData(throwable.errorMessage(), View.OnClickListener { getApiData(false) })
                })
    }

    private fun getInstat() {
        if (!isBinded())
            return

        // The LoadPM is added at subscription, before personData.instat is assigned below. So the
        // instat tab shows a loader until a result or error replaces the list.
        val instatModels = ArrayList<BasePostModel>()
        if (personModel.isPlayer()) {
            apiRepository.getPersonInstat(personModel.id.toString())
                    .compose(RxLifecycle.bindUntilEvent<InstatGroupModel, ActivityEvent>(view.activity().lifecycle(), ActivityEvent.DESTROY))
                    .doOnSubscribe { instatModels.add(LoadPM()) }
                    .filter { model ->
                        val parameters: List<InstatParamModel>? = model.parameters
                        // A null parameter list still reaches parseStat. Only a non-null empty
                        // list becomes the no-instat post, and returning false skips onNext.
                        if (parameters != null && parameters.isEmpty()) {
                            instatModels.clear()
                            instatModels.add(EmptyDataPM(ResUtils.getString(R.string.no_person_instat), null))
                            personData.instat = instatModels
                            if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_instat)))
                                onBindTabPosts()
                            return@filter false
                        } else
                            return@filter true
                    }
                    .subscribe({ model ->
                        PersonFactory.parseStat(personData, model)
                        // Rebinds only when the instat tab is open. Otherwise the stored posts are
                        // shown when handleTabPosts next runs.
                        if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_instat)))
                            onBindTabPosts()
                    }) { throwable ->
                        instatModels.clear()
                        instatModels.add(EmptyDataPM(ResUtils.getString(R.string.no_person_instat), null))
                        personData.instat = instatModels
                        if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_instat)))
                            onBindTabPosts()
                    }
        } else
            instatModels.add(EmptyDataPM(ResUtils.getString(R.string.no_person_instat), null))

        personData.instat = instatModels
    }

    fun handleTabPosts() {
        // On the first call, this defaults to the info tab.
        if (currentTab.isEmpty()) currentTab = ResUtils.getString(R.string.tab_info)

        onClearSubData(2)
        // A tab name matching none of these strings yields an empty list.
        view.incrementPosts(when (currentTab) {
            ResUtils.getString(R.string.tab_info) -> personData.info
            ResUtils.getString(R.string.tab_instat) -> personData.instat
            ResUtils.getString(R.string.tab_news) -> personData.news
            ResUtils.getString(R.string.tab_social) -> personData.social
            ResUtils.getString(R.string.tab_video) -> personData.video
            else -> arrayListOf()
        })
    }

    /**
     * Called from Rx callbacks that can fire after the view is unbound, hence the guard.
     */
    private fun onUpdatePost(postModel: BasePostModel) {
        if (!isBinded())
            return
        view.onUpdatePost(postModel)
    }

    private fun onBindTabPosts() {
        if (!isBinded())
            return
        view.onBindTabPosts()
    }
}
