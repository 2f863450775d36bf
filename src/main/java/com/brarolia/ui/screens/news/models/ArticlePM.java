/*
 * Display model for an article post, holding one material item and a list of items. The
 * single-item constructor makes a one-element list, while the list constructor takes its first
 * element as the model. Lombok supplies accessors, and equality includes the base class.
 */
package com.brarolia.ui.screens.news.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ArticlePM extends BasePostModel {

    private ArrayList<MaterialModel> models;
    private MaterialModel model;
    private int selectedItemPosition;

    public ArticlePM() {
    }

    public ArticlePM(MaterialModel model) {
        this.model = model;
        models = new ArrayList<>();
        models.add(this.model);
    }

    /**
     * The list must be non-null and non-empty, because get(0) throws on an empty list.
     */
    public ArticlePM(ArrayList<MaterialModel> models) {
        this.models = models;
        model = models.get(0);
    }

    @Override
    public int getPostType() {
        return PostId.ARTICLE_POST;
    }
}
