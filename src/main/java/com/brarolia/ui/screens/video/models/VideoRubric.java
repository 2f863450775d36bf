/*
 * Holds a rubric's id, title and video list in public fields that VideoRubric$$Parcelable reads
 * and writes directly; createShort keeps only the id and title.
 */
package com.brarolia.ui.screens.video.models;

import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;

/** A video rubric and its videos. */
@Getter
@Setter
@Parcel
public class VideoRubric {
    public long id;
    public String title;
    public ArrayList<MaterialModel> videos;

    public VideoRubricShort createShort() {
        return new VideoRubricShort(id, title);
    }
}
