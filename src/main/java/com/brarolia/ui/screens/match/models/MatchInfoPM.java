/*
 * An info post that bundles up to three MatchInfoModel entries: tournament, location and visitors.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MatchInfoPM extends BasePostModel {
    private MatchInfoModel tournament;
    private MatchInfoModel location;
    private MatchInfoModel visitors;

    /**
     * True only when all three entries are null; a single non-null entry makes it non-empty.
     */
    public boolean isEmpty(){
        if (tournament == null && location == null && visitors == null)
            return true;
        return false;
    }


    @Override
    public int getPostType() {
        return PostId.EVENT_INFO_POST;
    }
}
