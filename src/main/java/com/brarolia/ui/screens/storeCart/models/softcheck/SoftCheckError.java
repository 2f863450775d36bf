/*
 * Data holder for an error result; Lombok supplies getters, setters, toString, a no-argument
 * constructor and one taking all six fields. That constructor takes them in declared order:
 * errorProducts, remains, prices, message, errorCode, errorStatus.
 */
package com.brarolia.ui.screens.storeCart.models.softcheck;

import com.brarolia.ui.screens.storeCart.models.OrderProductModel;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SoftCheckError {

    @Getter
    @Setter
    private ArrayList<OrderProductModel> errorProducts;

    @Getter
    @Setter
    private HashMap<String, Integer> remains;

    @Getter
    @Setter
    private HashMap<String, Integer> prices;

    @Getter
    @Setter
    private String message;

    @Getter
    @Setter
    private String errorCode;

    @Getter
    @Setter
    private String errorStatus;

}
