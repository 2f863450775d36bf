/*
 * Post model for a titled sponsors block, reported as SPONSORS_POST.
 */
package com.brarolia.ui.screens.main.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
@NoArgsConstructor
public class SponsorsPM extends BasePostModel {
    private ArrayList<SponsorItemPM> sponsorItemPMs;

    /**
     * The title goes into the inherited text field rather than a field of this class; the
     * no-argument constructor leaves sponsorItemPMs null.
     */
    public SponsorsPM(String title, ArrayList<SponsorItemPM> sponsorItemPMs) {
        this.sponsorItemPMs = sponsorItemPMs;
        this.text = title;
    }

    @Override
    public int getPostType() {
        return PostId.SPONSORS_POST;
    }
}
