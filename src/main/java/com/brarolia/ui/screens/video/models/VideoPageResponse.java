/*
 * Holds the video page data: the latest videos, videos grouped by rubric, a primary key defaulting
 * to 0 and a timestamp. VideoFactory reads only the two lists and treats each as optional, so a
 * null list simply produces no row.
 */
package com.brarolia.ui.screens.video.models;

import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

public class VideoPageResponse {

    /**
     * Starts at 0 until setPrimaryKey assigns a value.
     */
    private long primaryKey = 0;
    private long timeStamp;
    private ArrayList<MaterialModel> lastVideo;
    private ArrayList<VideoRubric> videoByRubric;


    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ArrayList<MaterialModel> getLastVideo() {
        return lastVideo;
    }

    public void setLastVideo(ArrayList<MaterialModel> lastVideo) {
        this.lastVideo = lastVideo;
    }

    public ArrayList<VideoRubric> getVideoByRubric() {
        return videoByRubric;
    }

    public void setVideoByRubric(ArrayList<VideoRubric> videoByRubric) {
        this.videoByRubric = videoByRubric;
    }
}
