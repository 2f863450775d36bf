/*
 * Holds one ordered product: its id, chosen size and color, unit price, count, display titles and
 * images. Lombok generates accessors, equals/hashCode/toString and a no-arg constructor, and
 * @Parcel lets Parceler carry the object through OrderProductModel$$Parcelable. customDesign,
 * categoryId and conflict get no Lombok accessors and are left out of equality and toString, so
 * two items that differ only in them compare equal. The helper methods compute display values:
 * total price, a price label, a summary of the chosen options and a fallback image.
 */
package com.brarolia.ui.screens.storeCart.models;

import com.brarolia.ui.screens.store_product.models.ProductSize;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.parceler.Parcel;

@Data
@NoArgsConstructor
@EqualsAndHashCode(exclude = {"customDesign", "categoryId", "conflict"})
@ToString(exclude = {"customDesign", "categoryId", "conflict"})
@Parcel
public class OrderProductModel {
    // Set only by createPrimaryKey, which only the eight-argument constructor calls; the other
    // constructors leave it null.
    public String primaryKey;
    public long id;
    public String title;
    public ProductSize size;
    public String sizeTitle;
    public String color;
    public String image;
    public Float weight;
    public int price;
    public int count;
    public boolean loyaltyMember;
    public OrderProductError error;
    public Integer remain;
    public Float discount;
    public List<String> gallery;
    public String colorTitle;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public boolean customDesign;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public Long categoryId;


    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public int conflict = 0;

    public OrderProductModel(long id, ProductSize size, int price, int count) {
        this.id = id;
        this.size = size;
        this.price = price;
        this.count = count;
    }

    public OrderProductModel(long id, String title, String image, ProductSize size, String color, int price, int count, float weight) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.size = size;
        this.color = color;
        this.price = price;
        this.count = count;
        this.weight = weight;
        createPrimaryKey();
    }

    // Builds on the four-argument constructor, so primaryKey, title and image stay null here as
    // well.
    public OrderProductModel(long id, ProductSize size, int price, int count, float discount) {
        this(id, size, price, count);
        this.discount = discount;
    }

    // Joins the id and the size title, so id 42 with size title "M" gives "42M". size must be
    // non-null when this is called.
    public String createPrimaryKey() {
        this.primaryKey = this.id + size.getTitle();
        return this.primaryKey;
    }

    // Integer product, for example price 1500 and count 3 give 4500.
    public int getTotalPrice() {
        return price * count;
    }

    // String.valueOf on a null Long returns the text "null", not a null reference.
    public String getCategoryId() {
        return String.valueOf(this.categoryId);
    }

    // A price of zero returns null; otherwise 1500 returns "1500 ₽".
    public String getPriceString() {
        return price == 0 ? null : price + " ₽";
    }

    // Gives the size title, then the color after ", ", for example "M, red". An empty color is
    // skipped, and the method returns null when neither part is present.
    public String getSelectParams() {
        StringBuilder params = new StringBuilder();

        if (size != null) {
            params.append(size.getTitle());
        }

        if (color != null && !color.isEmpty()) {
            if (params.length() != 0) {
                params.append(", ");
            }
            params.append(this.color);
        }

        return params.length() == 0 ? null : params.toString();
    }

    // Unlike getSelectParams, this checks only for null, so an empty colorTitle is still appended,
    // and the result is "" rather than null when both parts are missing.
    public String getDetailsParams() {
        StringBuilder params = new StringBuilder();
        if (sizeTitle != null) {
            params.append(sizeTitle);
        }
        if (colorTitle != null) {
            if (params.length() != 0) {
                params.append(", ");
            }
            params.append(colorTitle);
        }
        return params.toString();
    }

    // Replaces the Lombok getter so that callers get 0 instead of null when no discount is set.
    public float getDiscount() {
        return discount == null ? 0 : discount;
    }

    // Uses image when it is non-empty, otherwise the first gallery entry, otherwise null.
    public String getImageUrl() {
        String imageUrl = null;
        if (image != null && !image.isEmpty()) {
            imageUrl = image;
        } else if (gallery != null && !gallery.isEmpty()) {
            imageUrl = gallery.get(0);
        }
        return imageUrl;
    }

    // Prefers the size and color chosen in selection and falls back to the detail titles; it
    // returns null when both are empty.
    public String getParams() {
        String selectParams = getSelectParams();
        String detailsParams = getDetailsParams();
        if (selectParams != null && !selectParams.isEmpty()) {
            return selectParams;
        } else if (detailsParams != null && !detailsParams.isEmpty()) {
            return detailsParams;
        }

        return null;
    }
}
