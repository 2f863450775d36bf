/*
 * Holds two int amounts with Lombok getters, setters and constructors; both are zero when built
 * with the no-argument constructor.
 */
package com.brarolia.ui.screens.storeCart.models.softcheck;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
public class SoftCheckResponse {

    @Setter
    @Getter
    private int maxDiscount;

    @Setter
    @Getter
    private int totalMaxDiscountForCard;

}
