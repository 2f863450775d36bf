/*
 * Holds one page's materials in list, exposed only through Lombok's getList; nothing here sets it.
 */
package com.brarolia.ui.screens.news.models;

import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import lombok.Getter;

/** A page of materials. */
@Getter
public class MaterialsPageResponse {
    private ArrayList<MaterialModel> list;
}
