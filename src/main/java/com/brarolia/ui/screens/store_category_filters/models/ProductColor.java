/*
 * A color option with a display name, an image and hex text.
 */
package com.brarolia.ui.screens.store_category_filters.models;

import android.graphics.Color;

import org.parceler.Parcel;

import lombok.Data;
import lombok.NoArgsConstructor;

@Parcel
@Data
@NoArgsConstructor
public class ProductColor {

    private static final String TAG = "ProductColor";

    public String localizedName;

    public String image;

    public String hex;


    /**
     * Prepends '#' and parses with Color.parseColor; a null hex, or text the parser rejects,
     * leaves the result at 0.
     */
    public int getHexColor(){
        int color = 0;
        try {
            if(hex != null)
            color = Color.parseColor("#"+hex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }
}
