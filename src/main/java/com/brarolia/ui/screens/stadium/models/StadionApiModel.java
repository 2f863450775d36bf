/*
 * Holds one entry of a stadium category as it arrives from the API: an id plus optional match,
 * material and POI parts. StadiumFactory reads only the part that fits the category type and skips
 * entries where that part is null.
 */
package com.brarolia.ui.screens.stadium.models;

import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.poi.models.PoiModel;

public class StadionApiModel {

    public long id;
    public MatchModel matchModel;
    public MaterialModel materialModel;
    public PoiModel poiModel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    public void setMatchModel(MatchModel matchModel) {
        this.matchModel = matchModel;
    }

    public MaterialModel getMaterialModel() {
        return materialModel;
    }

    public void setMaterialModel(MaterialModel materialModel) {
        this.materialModel = materialModel;
    }

    public PoiModel getPoiModel() {
        return poiModel;
    }

    public void setPoiModel(PoiModel poiModel) {
        this.poiModel = poiModel;
    }
}
