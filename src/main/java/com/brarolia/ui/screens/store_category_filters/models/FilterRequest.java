package com.brarolia.ui.screens.store_category_filters.models;

import java.util.List;

import lombok.Setter;

/** Asks the filters available for a category under the current choice. */
@Setter
public class FilterRequest {
    private String categoryId;
    private Integer minPrice;
    private Integer maxPrice;
    private List<String> sizes;
    private List<String> selectedColors;
}
