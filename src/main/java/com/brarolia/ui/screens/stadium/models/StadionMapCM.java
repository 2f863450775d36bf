/*
 * Map content model that adds a list of POIs to BaseContentModel's shared fields and is serialised
 * through Parceler.
 */
package com.brarolia.ui.screens.stadium.models;

import com.brarolia.data.models.BaseContentModel;
import com.brarolia.ui.screens.poi.models.PoiModel;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

@Parcel
public class StadionMapCM extends BaseContentModel {

    /**
     * StadionMapCM$$Parcelable.read uses this no-argument constructor before it fills the fields.
     */
    public StadionMapCM() {

    }

    public StadionMapCM(PoiModel item) {
        ArrayList<PoiModel> arrayList = new ArrayList<>();
        arrayList.add(item);
        this.poiModels = arrayList;
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show through.
     */
    public StadionMapCM(ArrayList<PoiModel> pois) {
        this.poiModels = pois;
    }

    @Getter
    @Setter
    public ArrayList<PoiModel> poiModels;


}
