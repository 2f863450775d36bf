/*
 * Response model for the paged news list: the materials of one page and the flag that stops
 * further paging.
 */
package com.brarolia.ui.screens.news.models;

import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import lombok.Getter;

/** A page of news; last marks the final page. */
@Getter
public class NewsPageResponse {
    private ArrayList<MaterialModel> list;
    private boolean last;
}
