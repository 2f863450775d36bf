/*
 * Product data used for related items and, through ProductModel, for the full product. The fields
 * are public, so the parcel wrappers read and write them directly, while Lombok @Data supplies the
 * accessors not written by hand.
 */
package com.brarolia.ui.screens.store_product.models;

import com.brarolia.R;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.utils.ResUtils;

import java.util.ArrayList;

import lombok.Data;

import org.parceler.Parcel;

@Data
@Parcel
public class ProductRelatedModel {

    public long id;
    public String title;
    public String description;
    public ArrayList<String> gallery;
    public String vendorCode;
    public int price;
    public int fullPrice;
    public boolean loyaltyMember;
    public ProductColor color;
    public ArrayList<ProductSize> sizes;
    public String material;
    public float weight;
    public StoreCategory category;
    public boolean empty;

    public String getPriceText() {
        // A price of zero means no price and gives null; a price of 1500 gives "1500 ₽".
        return price == 0 ? null : price + " ₽";
    }

    public String getImage() {
        // The first gallery entry serves as the image; the result is null when the gallery is null
        // or empty.
        return gallery != null && !gallery.isEmpty() ? gallery.get(0) : null;
    }

    public boolean hasImages() {
        return gallery != null && !gallery.isEmpty();
    }

    public String getFullPriceText() {
        return fullPrice == 0 ? null : fullPrice + " ₽";
    }

    public String getVendorCode() {
        // Returns R.string.articul formatted with the code, not the raw field, and gives null when
        // the code is null or empty; only direct field access sees the plain value.
        return vendorCode != null && !vendorCode.isEmpty() ? ResUtils.getString(R.string.articul, vendorCode) : null;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public ArrayList<String> getStringSizes() {
        ArrayList<String> stringSizes = new ArrayList<>();

        // Always returns a list: empty when sizes is null or empty, and otherwise one title per
        // size.
        if (sizes != null && !sizes.isEmpty()) {
            for (ProductSize size : sizes) {
                stringSizes.add(size.getTitle());
            }
        }

        return stringSizes;
    }

}
