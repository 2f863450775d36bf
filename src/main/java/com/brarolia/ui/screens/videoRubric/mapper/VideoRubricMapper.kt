/*
 * Turns a fetched VideoRubric into flat recycler items, one per video, keeping the source order.
 */
package com.brarolia.ui.screens.videoRubric.mapper

import com.brarolia.ui.screens.video.models.VideoRubric
import com.brarolia.ui.screens.videoRubric.model.VideoRubricItem
import javax.inject.Inject

class VideoRubricMapper @Inject constructor() {

    /**
     * An empty videos list yields an empty result, and fields are copied without checks.
     */
    fun mapToVideoRubricItem(videoRubric: VideoRubric): List<VideoRubricItem> {
        val items = mutableListOf<VideoRubricItem>()
        videoRubric.videos.forEach {
            // Arguments are positional, so they must follow VideoRubricItem's constructor order:
            // date, image, id, title.
            items.add(
                VideoRubricItem(
                    it.date,
                    it.image,
                    it.id,
                    it.title
                )
            )
        }
        return items
    }

}
