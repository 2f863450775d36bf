/*
 * Carries a step string and an optional payload of any type. The two-argument constructor
 * delegates to the one-argument one and then sets data, so data stays null unless that constructor
 * is used.
 */
package com.brarolia.ui.screens.storeCart.models.events;

public class CartNextScreenEvent {
    private String step;
    private Object data;

    public CartNextScreenEvent(String step, Object data) {
        this(step);
        this.data = data;
    }

    public CartNextScreenEvent() {
    }

    public CartNextScreenEvent(String step) {
        this.step = step;
    }

    public String getStep() {
        return step;
    }

    public Object getData() {
        return data;
    }
}
