/*
 * Builds a shopping-cart line from a chosen product, size and color. Title, image, price, weight
 * and loyalty flag come from the product, the size title and stock come from the size, and the
 * category id and customDesign flag come from the product's category.
 */
package com.brarolia.ui.screens.store_product.factories;

import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_product.models.ProductRelatedModel;
import com.brarolia.ui.screens.store_product.models.ProductSize;

public class ProductFactory {

    /**
     * productId is stored as the line's id exactly as passed, and product.id is not consulted.
     */
    public static OrderProductModel createOrderProduct(Long productId, ProductSize size, ProductColor color, ProductRelatedModel product) {
        OrderProductModel orderProductModel = new OrderProductModel();

        // Callers must pass non-null size and product, and product.category must be set, or this
        // throws NullPointerException; a null color leaves the line without one.
        orderProductModel.setId(productId);
        orderProductModel.setTitle(product.getTitle());
        orderProductModel.setImage(product.getImage());
        orderProductModel.setSize(size);
        orderProductModel.setSizeTitle(size.getTitle());
        orderProductModel.setColor(color == null ? null : color.getLocalizedName());
        orderProductModel.setPrice(product.getPrice());
        // A new line starts at a quantity of one, and remain records the chosen size's stock.
        orderProductModel.setCount(1);
        orderProductModel.setRemain(size.getRemain());
        orderProductModel.setWeight(product.getWeight());
        orderProductModel.setLoyaltyMember(product.isLoyaltyMember());
        // createPrimaryKey is called after id, size and color are filled in, so it sees them
        // already set.
        orderProductModel.createPrimaryKey();
        orderProductModel.customDesign = product.category.customDesign;
        orderProductModel.categoryId = product.category.getId();

        return orderProductModel;
    }

}
