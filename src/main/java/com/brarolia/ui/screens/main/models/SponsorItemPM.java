/*
 * Post model for one sponsor image that reports SPONSORS_ITEM_POST as its type. Lombok's equality
 * covers url and the BasePostModel fields.
 */
package com.brarolia.ui.screens.main.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/** A sponsor logo by its image url. */
@Getter
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SponsorItemPM extends BasePostModel {
    private String url;

    @Override
    public int getPostType() {
        return PostId.SPONSORS_ITEM_POST;
    }
}
