/*
 * Loads the match archive, splits it into post lists per tournament and shows the list the user
 * picks. getApiData fetches the response, stores the lists in items from a doOnNext step, then
 * passes the tournament titles to the view. selectTournamentItem later reads items, using a
 * title's position as the key. Titles and keys line up because both put the all-tournaments entry
 * at 0, followed by the tournaments in response order.
 */
package com.brarolia.ui.screens.matchArchive.presenters

import android.util.SparseArray
import android.view.View
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.data.repositories.ApiRepository
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.matchArchive.callbacks.MatchArchiveInterface
import com.brarolia.ui.screens.matchArchive.models.MatchArchiveItemPM
import com.brarolia.ui.screens.matchArchive.models.MatchArchiveResponse
import com.brarolia.ui.screens.other.models.PostDividerPM
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.errorMessage
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.ActivityEvent
import javax.inject.Inject
import rx.Observable
import rx.Subscriber

class MatchArchivePresenter @Inject constructor(private val apiRepository: ApiRepository) : BasePresenter<MatchArchiveInterface>() {

    /**
     * Post lists keyed by title position: key 0 holds every match, and key i holds the matches of
     * response item i-1.
     */
    private val items = SparseArray<ArrayList<BasePostModel>>()

    override fun getData() {}

    /**
     * Returns at once if no view is bound. When update is true, the loading indicator is skipped,
     * and the subscription is dropped when the activity is destroyed.
     */
    override fun getApiData(update: Boolean) {
        if (!isBinded()) {
            return
        }
        apiRepository.getMatchArchive()
                .compose(RxLifecycle.bindUntilEvent<MatchArchiveResponse, ActivityEvent>(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe { if (!update) onLoading(true) }
                .doOnNext { onLoading(false) }
                .doOnNext { response -> extractTournamentMatches(response) }
                .doOnError { e -> e.printStackTrace() }
                .subscribe(object : Subscriber<MatchArchiveResponse>() {
                    override fun onCompleted() {

                    }

                    // A failure shows an empty state whose click retries with the loading
                    // indicator on.
                    override fun onError(e: Throwable) {
                        onEmptyData(e.errorMessage(), View.OnClickListener { getApiData(false) })
                    }

                    // Runs after the doOnNext steps, so items is already filled when the titles
                    // reach the view.
                    override fun onNext(response: MatchArchiveResponse) {
                        showTournamentTitles(extractTournamentNames(response))
                    }
                })
    }

    /**
     * A missing key or an empty list shows the no-info message instead of posts.
     */
    fun selectTournamentItem(index: Int) {
        val list = items.get(index)
        if (list == null || list.isEmpty()) {
            onEmptyData(ResUtils.getString(R.string.no_info))
        } else {
            // Clears the shown posts on subscribe, then adds each stored model in order.
            rx.Observable.from(items.get(index))
                    .doOnSubscribe { onClearData() }
                    .subscribe({ model -> onPostAdded(model) })
        }
    }

    private fun extractTournamentMatches(response: MatchArchiveResponse) {
        val items = response.items
        // index 0 holds the matches of all tournaments, the rest one tournament each
        this.items.put(0, extractAllMatches(response))
        // With three tournaments, the keys become 1, 2 and 3, following the all-tournaments title
        // at 0.
        for (i in 1..items.size) {
            val item = items[i - 1]
            val list = ArrayList<BasePostModel>()
            val matches = item.matches
            Observable.from(matches).subscribe { model ->
                list.add(MatchArchiveItemPM(model))
                // Matches [a, b, c] give a, divider, b, divider, c, with no divider after the
                // last.
                if (matches.indexOf(model) != matches.size - 1)
                    list.add(PostDividerPM())
            }
            this.items.put(i, list)
        }
    }

    /**
     * Merges every tournament's matches into one list, newest date first, each followed by a
     * divider. These Observables run synchronously, so list is full on return.
     */
    private fun extractAllMatches(response: MatchArchiveResponse): ArrayList<BasePostModel> {
        val list = ArrayList<BasePostModel>()
        Observable.from(response.items)
                .flatMap { item -> Observable.from(item.matches) }
                .sorted { m1, m2 -> m2.date.compareTo(m1.date) }
                .subscribe(object : Subscriber<MatchModel>() {
                    override fun onCompleted() {
                        // drop the trailing divider
                        if (!list.isEmpty()) list.removeAt(list.size - 1)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(matchModel: MatchModel) {
                        list.add(MatchArchiveItemPM(matchModel))
                        list.add(PostDividerPM())
                    }
                })
        return list
    }

    /**
     * The all-tournaments label is added on subscribe, before any name, so it sits at 0 like the
     * combined list in items.
     */
    fun extractTournamentNames(response: MatchArchiveResponse): ArrayList<String> {
        val list = ArrayList<String>()
        Observable.from(response.items).doOnSubscribe {
            list.add(ResUtils.getString(R.string.all_tournaments))
        }.map { item -> item.tournamentName }.subscribe { s -> list.add(s) }
        return list
    }

    fun showTournamentTitles(tournamentTitles: ArrayList<String>) {
        if (!isBinded()) {
            return
        }
        view.showTournamentTitles(tournamentTitles)
    }

}
