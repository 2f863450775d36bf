/*
 * Gson model of a broadcast video reply that maps the JSON key "link" to contentUrl and
 * "errorMessage" to error.
 */
package com.brarolia.data.models.api.broadcast;

import com.google.gson.annotations.SerializedName;

public class VideoContentResponse {

    @SerializedName("link")
    String contentUrl;

    @SerializedName("errorMessage")
    String error;

    public VideoContentResponse(String contentUrl, String error) {
        this.contentUrl = contentUrl;
        this.error = error;
    }

    /**
     * Gson can build the object through this constructor; any key missing from the JSON leaves its
     * field null.
     */
    public VideoContentResponse() {
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getError() {
        return error;
    }
}
