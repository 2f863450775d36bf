/*
 * Holds one store order's data on top of BaseOrderModel: products, delivery, contact, bonus and
 * payment details. Gson fills it from JSON, and the annotations let it be parcelled. It builds
 * trimmed product copies for requests, and it edits the product list with replace-by-equality. It
 * also formats sums as ruble strings for display. Equality, hashing and toString ignore
 * deliveryRequired.
 */
package com.brarolia.ui.screens.store_orders.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.R;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.storeCart.models.OrderBonusModel;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.Parcel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Parcel
@EqualsAndHashCode(exclude = "deliveryRequired")
@ToString(exclude = "deliveryRequired")
public class StoreOrderModel extends BaseOrderModel {

    private final static String TAG = StoreOrderModel.class.getSimpleName();

    @Getter @Setter public Integer paidByBonus;
    @Getter @Setter public ArrayList<OrderProductModel> products;
    /**
     * Starts as an empty string, but clear() sets it to null, so readers must handle both.
     */
    @Getter @Setter public String deliveryType = "";
    @Getter @Setter public ProfileAddressModel deliveryAddress;
    @Getter @Setter public String mail;
    @Getter @Setter public OrderBonusModel bonusPay;
    /**
     * Filled from the JSON key "deliverySum"; getDeliveryCost and getFullPrice add it to the
     * displayed totals.
     */
    @Getter @Setter @SerializedName("deliverySum") public int deliverySumm;
    @Getter @Setter public long userId;
    @Getter @Setter public String paymentType;
    /**
     * Defaults to true when JSON omits it; it has no Lombok accessors and plays no part in equals,
     * hashCode or toString.
     */
    @SerializedName("deliveryRequired") public boolean deliveryRequired = true;

    /**
     * Copies only id, size, price and count into new objects; never returns null, and gives an
     * empty list when products is null or empty.
     */
    public ArrayList<OrderProductModel> getShortProducts() {
        ArrayList<OrderProductModel> newProducts = new ArrayList<>();

        if (products != null && !products.isEmpty()) {
            for (OrderProductModel tmp_product : products) {
                newProducts.add(new OrderProductModel(tmp_product.getId(), tmp_product.getSize(), tmp_product.getPrice(), tmp_product.getCount()));
            }
        }
        return newProducts;
    }

    /**
     * Same as getShortProducts, but each copy also carries the product's discount.
     */
    public ArrayList<OrderProductModel> getCreateOrderProducts() {
        ArrayList<OrderProductModel> newProducts = new ArrayList<>();

        if (products != null && !products.isEmpty()) {
            for (OrderProductModel tmp_product : products) {
                newProducts.add(new OrderProductModel(tmp_product.getId(), tmp_product.getSize(), tmp_product.getPrice(), tmp_product.getCount(), tmp_product.getDiscount()));
            }
        }
        return newProducts;
    }

    /**
     * Resets only these five fields; ids, amount, dates, status, paidByBonus and deliverySumm keep
     * their values.
     */
    public void clear() {
        products = null;
        deliveryType = null;
        deliveryAddress = null;
        bonusPay = null;
        mail = null;
    }

    /**
     * Acts as replace-or-remove: every entry equal to the argument is dropped first, and the
     * argument is added back only when its count is above zero. For example, adding a matching
     * product with count 0 removes it. The list is created even when nothing ends up added.
     */
    public void addProduct(OrderProductModel newProductModel) {
        if (products == null) {
            products = new ArrayList<>();

        }
        removeProduct(newProductModel);
        if (newProductModel.getCount() > 0) {
            products.add(newProductModel);
        }
    }

    public void removeProduct(OrderProductModel newProductModel) {
        if (products == null) {
            return;
        }

        // Removing through the iterator avoids ConcurrentModificationException and drops every
        // matching entry, not just the first.
        for (Iterator<OrderProductModel> it = products.iterator(); it.hasNext(); ) {
            if (ViewUtils.equals(newProductModel, it.next())) {
                it.remove();
            }
        }
    }

    public String getDeliveryCost() {
        return deliverySumm + " ₽";
    }

    public String getFullPrice() {
        // For example, amount 1500 and deliverySumm 300 give "1800 ₽".
        return (int) (this.amount + deliverySumm) + " ₽";
    }

    public String getGoodsPrice() {
        // Sums each product's total price, ignoring delivery; a null product list yields "0 ₽".
        int summStorePrice = 0;
        if (products != null) {
            for (OrderProductModel product:products) {
                summStorePrice += product.getTotalPrice();
            }
        }
        return summStorePrice + " ₽";
    }

    public String getDeliveryAddressString() {
        // The fallback text is used when there is no address object or when it yields no address
        // string.
        String defaultString = ResUtils.getString(R.string.order_unknown_address);
        if (deliveryAddress == null) {
            return defaultString;
        }
        String address = deliveryAddress.getAddressString();
        if (address == null) {
            return defaultString;
        } else {
            return address;
        }
    }
}
