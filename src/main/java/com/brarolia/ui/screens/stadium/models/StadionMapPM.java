/*
 * Map post that wraps a StadionMapCM; getPostType reports STADION_MAP_POST.
 */
package com.brarolia.ui.screens.stadium.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
public class StadionMapPM extends BasePostModel {

    @Getter
    @Setter
    private StadionMapCM mapModel;

    public StadionMapPM(StadionMapCM map) {
        this.mapModel = map;
    }

    @Override
    public long getId() {
        return 61;
    }

    @Override
    public int getPostType() {
        return PostId.STADION_MAP_POST;
    }
}
