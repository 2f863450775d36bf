/*
 * Post model wrapping one InstatParamModel with a colour for each of the two teams, typed as
 * INSTAT_PARAM. Lombok accessors and equals/hashCode also include BasePostModel.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class InstatParamPM extends BasePostModel {
    private InstatParamModel parameter;
    private int firstTeamColor;
    private int secondTeamColor;

    public InstatParamPM() {
    }

    public InstatParamPM(InstatParamModel parameter) {
        // Without colours, both default to 0 through the full constructor.
        this(parameter,  0, 0);
    }

    public InstatParamPM(InstatParamModel parameter, int firstTeamColor, int secondTeamColor) {
        this.parameter = parameter;
        this.firstTeamColor = firstTeamColor;
        this.secondTeamColor = secondTeamColor;
    }

    @Override
    public int getPostType() {
        return PostId.INSTAT_PARAM;
    }
}
