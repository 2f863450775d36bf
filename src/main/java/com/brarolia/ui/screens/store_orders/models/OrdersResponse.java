/*
 * Holds a list of StoreOrderModel entries, with Lombok-generated getter, setter and toString.
 */
package com.brarolia.ui.screens.store_orders.models;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class OrdersResponse {

    private ArrayList<StoreOrderModel> orders;
}
