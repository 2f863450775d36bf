/*
 * Post model for a match preview holding a list of matches, a current match and a selected index,
 * reported as MATCH_PREVIEW_POST with a fixed id.
 */
package com.brarolia.ui.screens.main.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.match.models.MatchModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class EventPreviewPM extends BasePostModel {
    private ArrayList<MatchModel> models;
    private MatchModel model;
    private int selectedPosition = 0;

    public EventPreviewPM(MatchModel model) {
        this.model = model;
        this.models = new ArrayList<>();
        models.add(model);
    }

    /**
     * The current match is the list's first element, or null when the list is null or empty;
     * selectedPosition stays 0 either way.
     */
    public EventPreviewPM(ArrayList<MatchModel> models) {
        this.models = models;
        this.model = models != null && !models.isEmpty() ? models.get(0) : null;
    }

    @Override
    public int getPostType() {
        return PostId.MATCH_PREVIEW_POST;
    }

    @Override
    public long getId() {
        return 3L;
    }
}
