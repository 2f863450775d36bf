/*
 * Display model that wraps a single material item as an interview post. Lombok supplies accessors
 * and equality including base-class fields, and getPostType reports PostId.INTERVIEW_POST.
 */
package com.brarolia.ui.screens.news.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class InterviewPM extends BasePostModel {

    private MaterialModel model;

    public InterviewPM(MaterialModel model) {
        this.model = model;
    }

    @Override
    public int getPostType() {
        return PostId.INTERVIEW_POST;
    }
}
