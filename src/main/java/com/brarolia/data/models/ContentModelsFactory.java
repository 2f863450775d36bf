/*
 * Turns content data into screen models. Gallery URLs become ExtraGalleryItemPM or SponsorItemPM
 * lists, and a MaterialModel becomes one AllSponsorsItemPM. Each method is static and depends only
 * on its arguments.
 */
package com.brarolia.data.models;

import android.support.annotation.Nullable;

import com.brarolia.ui.screens.main.models.AllSponsorsItemPM;
import com.brarolia.ui.screens.main.models.SponsorItemPM;
import com.brarolia.ui.screens.material.models.ExtraGalleryItemPM;
import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

public class ContentModelsFactory {
    private static final String TAG = "ContentModelsFactory";

    /**
     * Returns an empty list, never null, for a null or empty gallery. Each path becomes one item
     * built with false as its second argument.
     */
    public static ArrayList<ExtraGalleryItemPM> createGalleryItems(ArrayList<String> gallery) {
        ArrayList<ExtraGalleryItemPM> galleryItems = new ArrayList<>();

        if (gallery != null && !gallery.isEmpty()) {
            for (String path : gallery) {
                galleryItems.add(new ExtraGalleryItemPM(path, false));
            }
        }

        return galleryItems;
    }

    @Deprecated
    public static ArrayList<SponsorItemPM> createSponsors(MaterialModel contentModel) {
        if (contentModel == null) return null;
        ArrayList<SponsorItemPM> sponsors = new ArrayList<>();
        ArrayList<String> gallery = contentModel.getGallery();
        if (gallery != null) {
            for (String url : gallery) {
                sponsors.add(new SponsorItemPM(url));
            }
        }
        return sponsors;
    }

    /**
     * Returns null unless both image and url are set. order is passed through unchecked.
     */
    @Nullable
    public static AllSponsorsItemPM createAllSponsors(MaterialModel contentModel) {
        if (contentModel == null) return null;
        if (contentModel.image != null && contentModel.url != null) {
            return new AllSponsorsItemPM(contentModel.image, contentModel.url, contentModel.order);
        } else {
            return null;
        }
    }


    /**
     * Follows the same rule as BaseContentModel.getFirstPhoto: null for a null or empty list,
     * otherwise the first element.
     */
    public static String getFirstPhotoFromGallery(ArrayList<String> gallery) {
        return gallery != null && !gallery.isEmpty() ? gallery.get(0) : null;
    }
}
