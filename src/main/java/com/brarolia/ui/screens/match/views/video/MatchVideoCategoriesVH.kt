/*
 * View holder that fills a scrollable TabLayout with one tab per video rubric. Through
 * bindActiveTab it posts the selected rubric on the default EventBus, and rubrics keeps tab
 * positions and rubric indices aligned.
 */
package com.brarolia.ui.screens.match.views.video

import android.support.design.widget.TabLayout
import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.match.events.MatchVideoCatClickEvent
import com.brarolia.ui.screens.match.models.MatchVideoCategoriesPM
import com.brarolia.ui.screens.video.models.VideoRubricShort
import org.greenrobot.eventbus.EventBus

/**
 * Tabs of the match's video rubrics; choosing one posts a MatchVideoCatClickEvent, on which the
 * match screen shows that rubric's videos.
 */
class MatchVideoCategoriesVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.extra_view_tabs), TabLayout.OnTabSelectedListener {

    private val tabs = itemView.findViewById<TabLayout>(R.id.extra_tabs)
    private var rubrics: List<VideoRubricShort> = emptyList()

    init {
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun isCorrectModel(model: BasePostModel?) = model is MatchVideoCategoriesPM

    override fun bindToModel(model: BasePostModel) {
        // Rebinding the same rubric list is skipped, so the tabs and their selection survive a
        // scroll. A null list differs from the empty starting value, so it clears the tabs.
        if (model !is MatchVideoCategoriesPM || model.rubricShorts == rubrics) return
        rubrics = model.rubricShorts ?: emptyList()
        // The listener is off while tabs are rebuilt, so clearing and adding tabs posts no event.
        tabs.removeOnTabSelectedListener(this)
        tabs.removeAllTabs()
        rubrics.forEach { tabs.addTab(tabs.newTab().setText(it.title)) }
        tabs.addOnTabSelectedListener(this)
    }

    /** Shows the videos of the selected rubric again. */
    fun bindActiveTab() {
        // selectedTabPosition is -1 when no tab is selected, and getOrNull then gives null, so
        // nothing is posted.
        rubrics.getOrNull(tabs.selectedTabPosition)?.let { EventBus.getDefault().post(MatchVideoCatClickEvent(it)) }
    }

    override fun onTabSelected(tab: TabLayout.Tab) = bindActiveTab()

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Tapping the current tab posts nothing; only bindActiveTab repeats the event.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
