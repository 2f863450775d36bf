/*
 * Runs the match screen: it shows a header post and a tabs post, loads the event from the API, and
 * then starts side loads that each fill one list in the shared matchData. The main event stream
 * works in a fixed order of doOnNext steps: store the model, fill the header, set the alarm, start
 * the Instat, lineup, rivals and Winline loads, and on success let MatchFactory build the tabs.
 * Side loads write into their own matchData list and call onBindTabPosts only when currentTab
 * matches that list's localized tab title. handleTabPosts later picks the list for currentTab and
 * passes it to the view. Every stream is bound to the activity lifecycle until DESTROY, and every
 * view call first checks isBinded.
 */
package com.brarolia.ui.screens.match.presenters

import android.view.View
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.BasePostModel
import com.brarolia.data.repositories.ApiRepository
import com.brarolia.data.repositories.MatchRepository
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.match.callbacks.MatchInterface
import com.brarolia.ui.screens.match.factories.MatchFactory
import com.brarolia.ui.screens.match.models.MatchData
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.match.models.MatchRivalsResponse
import com.brarolia.ui.screens.material.models.ParallaxHeadPM
import com.brarolia.ui.screens.other.models.EmptyDataPM
import com.brarolia.ui.screens.other.models.LoadPM
import com.brarolia.ui.screens.person.callbacks.TabsInterface
import com.brarolia.ui.screens.person.models.TabsPM
import com.brarolia.ui.screens.winline.WinlineView
import com.brarolia.utils.LogUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.errorMessage
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.ActivityEvent
import javax.inject.Inject
import rx.Subscriber

class MatchPresenter @Inject
constructor(private val apiRepository: ApiRepository,
            private val matchRepository: MatchRepository) : BasePresenter<MatchInterface>() {

    // Must be assigned before getData runs, because every load reads its id and flags. Each API
    // response replaces it, so side loads started later in the same chain see the fresh model.
    lateinit var matchModel: MatchModel
    // Created on the first getWinline call and reused on refreshes. Its padding and first-team
    // flag are therefore set only once, from the model current at that moment.
    var winlineView: WinlineView? = null
    // Filled nowhere in this class; it is passed to MatchFactory.parseMatchData together with the
    // view.
    var tabsMap: HashMap<String, Int> = HashMap()
    // Empty means no tab has been chosen yet, and handleTabPosts then defaults it to the info tab.
    // Values are compared with localized resource strings, not with ids.
    var currentTab: String = ""
    var matchData: MatchData = MatchData()

    // One instance is reused for the whole screen: getData adds it once, and later steps change
    // its content, visibility or extraView and resend it through onUpdatePost.
    private val headPM = ParallaxHeadPM()

    // Evaluated once, on first access. A later reassignment of matchModel does not change it, and
    // a null gallery yields an empty list.
    val gallery: ArrayList<String> by lazy { matchModel.gallery ?: ArrayList() }

    // The header, added hidden, and the tabs post are the first two posts. The later
    // onClearSubData calls all pass 2.
    override fun getData() {
        if (isBinded()) {
            headPM.setContentObject(matchModel)
            headPM.setVisible(false)
            onPostAdded(headPM)
            onPostAdded(TabsPM())

            getApiData(false)
        }
    }

    override fun getApiData(update: Boolean) {
        if (!isBinded()) {
            return
        }

        // For example, a screen opened with a filled model on a first load gives subload = true:
        // the header shows at once with a LoadPM below it. An empty model or a refresh gives
        // false, which means a full loading state on a first load or no indicator on a refresh.
        val subload = !matchModel.isEmpty && !update

        apiRepository.getEvent(matchModel.getId().toString(), null, null)
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe {
                    // A refresh keeps the current posts until the new data replaces them.
                    if (!update) {
                        onClearSubData(2)
                    }

                    if (subload) {
                        headPM.setVisible(true)
                        onUpdatePost(headPM)
                        onPostAdded(LoadPM())
                    } else if (!update) {
                        onLoading(true)
                    }
                }
                .doOnNext { model ->
                    matchModel = model
                    // Keeps matchData in step so that parseMatchData and the factories read the
                    // new response.
                    matchData.matchModel = model
                }
                .doOnNext { model ->
                    if (!subload) {
                        // Without subload the header was still hidden, so it is filled from the
                        // response and shown only now.
                        headPM.setContentObject(model)
                        headPM.setVisible(true)
                        onUpdatePost(headPM)
                    }
                }
                .doOnNext { model -> onAlarmEnabled(model.isFuture) }
                .doOnNext {
                    // Instat statistics are only requested for the Russian locale
                    if (BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java).getLocale().language == "ru") {
                        getInstat(update)
                    }
                }
                .doOnNext { getLineup(update) }
                .doOnNext { getRivals(update) }
                .doOnNext { model ->
                    if (model.hasWinline() && !model.hasPast()) {
                        getWinline(update)
                    } else {
                        headPM.extraView = null
                        onUpdatePost(headPM)
                    }
                }
                .subscribe(
                        { model ->
                            if (subload) onClearSubData(2) else onLoading(false)
                            // The view is cast to TabsInterface, so the bound view must implement
                            // it or the cast throws.
                            MatchFactory.parseMatchData(matchData, view as TabsInterface, tabsMap)
                        },
                        { e ->
                            onLoading(false)
                            // There are four error cases: subload refresh or full refresh calls
                            // onUpdateError; a subload first load swaps the LoadPM for a retry
                            // post; a full first load shows the empty state with the error message
                            // and a retry.
                            if (subload) {
                                if (update) {
                                    onUpdateError()
                                } else {
                                    onClearSubData(2)
                                    onPostAdded(EmptyDataPM(ResUtils.getString(R.string.error_try_again), View.OnClickListener { getApiData(false) }))
                                }
                            } else {
                                if (update) {
                                    onUpdateError()
                                } else {
                                    onEmptyData(e.errorMessage(), View.OnClickListener { getApiData(false) })
                                }
                            }
                        }
                )
    }

    // Fills matchData.lineup. On a refresh the LoadPM is skipped, so current rows stay until the
    // new data arrives.
    private fun getLineup(update: Boolean) {
        if (!isBinded()) {
            return
        }

        val lineupModels = matchData.lineup

        if (matchModel.hasInstat()) {
            matchRepository.getMatchLineup(matchModel.getId().toString())
                    .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                    .doOnSubscribe {
                        if (!update) {
                            lineupModels.clear()
                            lineupModels.add(LoadPM())
                        }
                    }
                    .filter { lineupModel ->
                        if (lineupModel.isEmpty) {
                            lineupModels.clear()
                            lineupModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
                            if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_lineup))) {
                                onBindTabPosts()
                            }
                            return@filter false
                        }
                        true
                    }
                    .subscribe(
                            { lineupModel ->
                                MatchFactory.parseLineup(matchData, lineupModel)
                                if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_lineup))) {
                                    onBindTabPosts()
                                }
                            },
                            { e ->
                                lineupModels.clear()
                                lineupModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
                            }
                    )
        } else {
            // When the model has no Instat, no request is made and a no_info post is appended to
            // the lineup list.
            lineupModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
        }
    }

    private fun getInstat(update: Boolean) {
        if (!isBinded()) {
            return
        }

        val instatModels = matchData.instat

        // Stats are requested only for a match that has both Instat and past data. Otherwise a
        // no_info post is appended.
        if (matchModel.hasInstat() && matchModel.hasPast()) {
            matchRepository.getMatchInstat(matchModel.getId().toString())
                    .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                    .doOnSubscribe {
                        if (!update) {
                            instatModels.clear()
                            instatModels.add(LoadPM())
                        }
                    }
                    .filter { instatModel ->
                        if (instatModel.isEmpty) {
                            instatModels.clear()
                            instatModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
                            if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_instat))) {
                                onBindTabPosts()
                            }
                            return@filter false
                        }
                        true
                    }
                    .subscribe(
                            { instatModel ->
                                MatchFactory.parseInstat(matchData, instatModel)
                                if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_instat))) {
                                    onBindTabPosts()
                                }
                            },
                            { e ->
                                instatModels.clear()
                                instatModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
                                // Unlike the lineup error path, this path rebinds the open instat
                                // tab so the no_info post appears.
                                if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_instat))) {
                                    onBindTabPosts()
                                }
                            }
                    )
        } else {
            instatModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
        }
    }

    private fun getRivals(update: Boolean) {
        if (!isBinded()) {
            return
        }

        val rivalsModels = matchData.rivals

        // Uses an explicit Subscriber. Errors are logged and the rivals list is replaced with
        // no_info without a rebind, while onCompleted does nothing.
        if (matchModel.hasInstat()) {
            matchRepository.getMatchRivals(matchModel.getId().toString())
                    .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                    .doOnSubscribe {
                        if (!update) {
                            rivalsModels.clear()
                            rivalsModels.add(LoadPM())
                        }
                    }
                    .subscribe(object : Subscriber<MatchRivalsResponse>() {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            LogUtils.printStack(e)
                            rivalsModels.clear()
                            rivalsModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
                        }

                        override fun onNext(rivalsResponse: MatchRivalsResponse) {
                            MatchFactory.parseRivals(matchData, rivalsResponse)
                            if (ViewUtils.equalsString(currentTab, ResUtils.getString(R.string.tab_rivals))) {
                                onBindTabPosts()
                            }
                        }
                    })
        } else {
            rivalsModels.add(EmptyDataPM(ResUtils.getString(R.string.no_info), null))
        }
    }

    private fun getWinline(update: Boolean) {
        if (!isBinded()) {
            return
        }

        // The view is built once. Its vertical layout, 16dp side padding and first-team flag are
        // fixed at creation.
        if (winlineView == null) {
            winlineView = WinlineView(view.activity(), WinlineView.ViewType.VERTICAL)
            winlineView?.setSidePadding(ViewUtils.convertDpToPx(16f).toInt())
            // A missing first team counts as not Brarolia.
            winlineView?.setBraroliaFirst(if (matchModel.firstTeam != null) matchModel.firstTeam!!.isBrarolia else false)
        }

        // On a refresh the header already holds this view, so it is not reattached.
        if (!update) {
            headPM.extraView = winlineView
            onUpdatePost(headPM)
        }

        // A future match loads rates by match id. Any other match subscribes to the socket, with
        // update passed through in both cases.
        if (matchModel.isFuture) {
            winlineView?.getRates(matchModel.getId().toString(), update)
        } else {
            winlineView?.subscribeSocket(update)
        }
    }

    // Rebuilds the posts below the first two from the matchData list for currentTab. Lists that
    // side loads fill later appear when onBindTabPosts triggers the view.
    fun handleTabPosts() {
        if (currentTab.isEmpty()) {
            currentTab = ResUtils.getString(R.string.tab_info)
        }

        onClearSubData(2)

        val items: ArrayList<BasePostModel> = when (currentTab) {
            ResUtils.getString(R.string.tab_info) -> matchData.info
            ResUtils.getString(R.string.tab_online) -> matchData.online
            ResUtils.getString(R.string.tab_instat) -> matchData.instat
            ResUtils.getString(R.string.tab_rivals) -> matchData.rivals
            ResUtils.getString(R.string.tab_lineup) -> matchData.lineup
            ResUtils.getString(R.string.tab_photo) -> matchData.photo
            // checkVideoTab runs before the video list is passed to incrementPosts.
            ResUtils.getString(R.string.tab_video) -> {
                val video = matchData.video
                checkVideoTab()
                video
            }
            else -> ArrayList()
        }

        incrementPosts(items)
    }

// ------------------------------------------------------------------------------------------------
// View actions
// ------------------------------------------------------------------------------------------------

    private fun incrementPosts(posts: ArrayList<BasePostModel>) {
        // Each view helper returns silently when no view is bound, so callbacks that arrive late
        // do nothing.
        if (!isBinded()) {
            return
        }

        // The same list instance from matchData is passed on, not a copy.
        view.incrementPosts(posts)
    }

    private fun checkVideoTab() {
        if (!isBinded()) {
            return
        }

        view.checkVideoTab()
    }

    private fun onUpdatePost(postModel: BasePostModel) {
        if (!isBinded()) {
            return
        }

        view.onUpdatePost(postModel)
    }

    private fun onBindTabPosts() {
        if (!isBinded()) {
            return
        }

        view.onBindTabPosts()
    }

    private fun onAlarmEnabled(enabled: Boolean) {
        if (!isBinded()) {
            return
        }

        view.onAlarmEnabled(enabled)
    }
}
