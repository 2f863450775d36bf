/*
 * Describes the video hosting of a video: an id, a title, a host string and a broadcast flag, in
 * public fields that the Parcelable wrapper reads and writes directly. isYouTube and isEagle
 * compare the id with a hosting id that the current app config stores as a string, parsing it
 * again on every call.
 */
package com.brarolia.ui.screens.video.models;

import com.brarolia.BraroliaApp;
import com.brarolia.utils.LogUtils;

import org.parceler.Parcel;

@Parcel
public class VideoHosting {

    public Long id;

    public String title;

    public String host;

    public boolean broadcast;


    public boolean isYouTube() {
        if (id == null)
            return false;

        Long youTubeId = null;

        // Any failure while reading or parsing the configured id, such as a non-numeric string, is
        // logged and leaves youTubeId null. The method then returns false instead of throwing.
        try {
            String youtube = BraroliaApp.getCurrentConfig().getHostings().getYoutubeID();
            youTubeId = Long.parseLong(youtube);
        } catch (Exception e) {
            LogUtils.printStack(e);
        }

        // Unboxed values are compared, because == on two Long objects checks identity rather than
        // value outside the small cached range.
        return youTubeId != null && id.longValue() == youTubeId.longValue();
    }

    public boolean isEagle() {
        if (id == null)
            return false;

        Long eagleId = null;

        try {
            String eagle = BraroliaApp.getCurrentConfig().getHostings().getEagleID();
            eagleId = Long.parseLong(eagle);
        } catch (Exception e) {
            LogUtils.printStack(e);
        }

        return eagleId != null && id.longValue() == eagleId.longValue();
    }

    /**
     * The Parcelable wrapper's read builds instances with this no-argument constructor.
     */
    public VideoHosting() {

    }

    @Override
    public String toString() {
        return "VideoHosting(" +
                "id=" + id +
                ", title=" + title +
                ", host=" + host +
                ", broadcast=" + broadcast +
                ')';
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    public boolean isBroadcast() {
        return broadcast;
    }
}
