/*
 * Companion functions for the page factories. Each one appends posts to a caller's list and skips
 * its block when the input has no non-null items. injectPosts hands a finished list to the view's
 * onPostsAdded.
 */
package com.brarolia.ui.screens

import android.content.Context
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.match_preview.events.MatchStreamEvent
import com.brarolia.ui.screens.match_preview.events.MatchTicketEvent
import com.brarolia.ui.screens.match_preview.models.MatchAction
import com.brarolia.ui.screens.match_preview.models.MatchesSliderPM
import com.brarolia.ui.screens.other.models.PostDividerPM
import com.brarolia.ui.screens.statistic.models.CalendarPM
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel
import com.brarolia.ui.screens.statistic.views.calendar.CalendarRangeView
import com.brarolia.utils.ResUtils

/**
 * Shared blocks of the page factories; each added block is followed by a divider.
 */
open class BaseFactory {
    companion object {

        fun injectPosts(posts: ArrayList<BasePostModel>, view: BaseInterface) = view.onPostsAdded(posts)

        /**
         * One action per match (a live match with a broadcast can be watched, a future one with a
         * ticket link bought, others have none); the slider opens on the first match that is not
         * over, else on the last one.
         */
        fun buildMatchSlider(posts: ArrayList<BasePostModel>, matches: ArrayList<MatchModel?>) {
            // Null matches are dropped first, so actions and the start index refer to positions in
            // this filtered list.
            val shown = ArrayList(matches.filterNotNull())
            if (shown.isEmpty()) return
            // Actions has one entry per match, and an entry may be null. A live match without a
            // broadcast falls through to the ticket check, and a match matching neither case gets
            // null.
            val actions = ArrayList(shown.map { match ->
                match.broadcast?.takeIf { match.isLive }?.let { MatchAction(it.title, MatchStreamEvent(it)) }
                    ?: match.ticketUrl?.takeIf { match.isFuture }?.let { MatchAction(ResUtils.getString(R.string.screen_tickets), MatchTicketEvent(it)) }
            })
            // Example: for matches that are over, over, upcoming, the index is 2. If all three are
            // over, indexOfFirst gives -1 and the slider starts at 3 - 1 = 2, the last one.
            val current = shown.indexOfFirst { !it.hasPast() }
            posts.add(MatchesSliderPM(shown, actions, if (current < 0) shown.size - 1 else current))
            posts.add(PostDividerPM())
        }

        fun buildCalendar(context: Context, posts: ArrayList<BasePostModel>, teams: ArrayList<TeamCalendarApiModel?>) {
            val shown = teams.filterNotNull().toMutableList()
            if (shown.isEmpty()) return
            // The range view is built once here from the context and travels inside the CalendarPM
            // with the teams.
            val rangeView = CalendarRangeView(context).apply { setMatches(shown, 0, true) }
            posts.add(CalendarPM(shown, rangeView))
            posts.add(PostDividerPM())
        }
    }
}
