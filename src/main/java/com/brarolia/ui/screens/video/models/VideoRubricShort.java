/*
 * Parcelable model of a video rubric holding an id, a title and an optional image. getTitle falls
 * back to a string resource when the title is missing.
 */
package com.brarolia.ui.screens.video.models;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;

import org.parceler.Parcel;

@Parcel @lombok.Data
public class VideoRubricShort {
    public long    id;
    public String  title;
    public String  image;

    public VideoRubricShort() {
    }

    public VideoRubricShort(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public VideoRubricShort(long id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        // A null or empty title, for example "", yields the screen_category_video string instead.
        return title != null && !title.isEmpty()? title: ResUtils.getString(R.string.screen_category_video);
    }
}
