/*
 * Request data for loading a material, identified either by urn (with an optional stat flag) or by
 * id, entity and variant. The fields are public so the parcel wrapper can read and write them
 * directly, and it builds instances through the no-arg constructor. Fields that are not set stay
 * null, and stat stays false.
 */
package com.brarolia.ui.screens.news.models;

import org.parceler.Parcel;

import lombok.Data;

@Parcel
@Data
public class LoadMaterialModel {
    public String id;
    public String entity;
    public String variant;
    public String urn;
    public boolean stat;


    public LoadMaterialModel() {
    }

    public LoadMaterialModel(String urn) {
        this.urn = urn;
    }

    public LoadMaterialModel(String urn, boolean stat) {
        this.urn = urn;
        this.stat = stat;
    }

    public LoadMaterialModel(String materialId, String materialEntity, String materialVariant) {
        this.id = materialId;
        this.entity = materialEntity;
        this.variant = materialVariant;
    }
}
