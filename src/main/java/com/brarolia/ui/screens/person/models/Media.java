/*
 * Gson-mapped media entry: JSON keys media_url_https and video_info fill thumbnail and video, and
 * type maps by name.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class Media {

    String type;

    @SerializedName("media_url_https")
    String thumbnail;

    @SerializedName("video_info")
    Video video;
}
