/*
 * Bundles the image URLs and the starting index that PhotoActivity pages through. The public
 * fields let Parceler read and write them directly.
 */
package com.brarolia.ui.screens.photo.models;

import java.util.ArrayList;
import java.util.Collections;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.NoArgsConstructor;

/** Photos to show in the viewer and the one to open first. */
@Getter
@NoArgsConstructor
@Parcel
public class PhotoViewerModel {
    public ArrayList<String> images;
    public int position;

    public PhotoViewerModel(String image) {
        // A single image becomes a mutable one-item list, opened at index 0.
        this(new ArrayList<>(Collections.singletonList(image)), 0);
    }

    public PhotoViewerModel(ArrayList<String> images, int position) {
        this.images = images;
        this.position = position;
    }
}
