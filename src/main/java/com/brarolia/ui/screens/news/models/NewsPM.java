/*
 * Display model wrapping one material item as a news post, with a hasHeader flag. The
 * single-argument constructor delegates with hasHeader false, and the no-arg one leaves model
 * null. Lombok supplies accessors and equality including base-class fields, and getPostType
 * reports PostId.NEWS_POST.
 */
package com.brarolia.ui.screens.news.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class NewsPM extends BasePostModel {

    private MaterialModel model;
    private boolean hasHeader;

    public NewsPM() { }

    public NewsPM(MaterialModel model) {
        this(model, false);
    }

    public NewsPM(MaterialModel model, boolean hasHeader) {
        this.model = model;
        this.hasHeader = hasHeader;
    }

    @Override
    public int getPostType() {
        return PostId.NEWS_POST;
    }
}
