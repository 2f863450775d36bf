/*
 * Maps the configuration keys "youtube" and "eagle" to two hosting ids that are exposed read-only;
 * a missing key leaves its id null.
 */
package com.brarolia.data.models.api.config;

import com.google.gson.annotations.SerializedName;

public class Hostings {

    @SerializedName("youtube")
    String youtubeID;
    @SerializedName("eagle")
    String eagleID;

    public String getYoutubeID() {
        return youtubeID;
    }

    public String getEagleID() {
        return eagleID;
    }

}
