/*
 * Field holder for a material, written and read field by field by MaterialModel$$Parcelable, so
 * any field change here must be mirrored there. Lombok adds getters and setters such as
 * getLoadModel and getUrl, which MaterialPresenter uses.
 */
package com.brarolia.ui.screens.material.models;

import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.video.models.VideoHosting;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;

/**
 * A content item (news, article, interview, video, sponsor, static page), filled by Gson and
 * passed between screens by Parceler. An empty model carries only what loadModel needs to load it.
 */
@Getter
@Setter
@Parcel
public class MaterialModel {
    public long id;
    public String type;
    public String title;
    public String subtitle;
    public String text;
    public String shortText;
    /**
     * Boxed, so an absent date is null rather than 0.
     */
    public Long date;
    public String time;
    public String image;
    public String previewUrl;
    public String imageCount;
    public ArrayList<String> gallery;
    public ArrayList<PersonModel> persons;
    public VideoHosting hosting;
    public String hostingId;
    public String streamUrl;
    public String urlName;
    public String url;
    public int order;
    public String winlineMatchId;
    public String entity;
    public String variant;
    public boolean empty;
    public boolean sectorDescription;
    public LoadMaterialModel loadModel;

    public boolean isVideo() {
        // Exact, case-sensitive match; a null type gives false rather than an exception.
        return "video".equals(type);
    }

    public boolean hasShare() {
        // Any non-empty url counts, even one made only of spaces; null or "" turns sharing off.
        return url != null && !url.isEmpty();
    }
}
