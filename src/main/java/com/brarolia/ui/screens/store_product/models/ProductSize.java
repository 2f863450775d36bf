/*
 * Title and remain value of a size; @Data gives equals, and @Parcel allows parceling.
 */
package com.brarolia.ui.screens.store_product.models;

import org.parceler.Parcel;

import lombok.Data;

@Data
@Parcel
public class ProductSize {

    public String title;
    public int remain;
}
