/*
 * Holds a screen name. The no-argument constructor leaves it null, so getScreenName can return
 * null.
 */
package com.brarolia.ui.screens.storeCart.models.events;

public class CartPrevScreenEvent {
    private String screenName;

    public CartPrevScreenEvent() {
    }

    public CartPrevScreenEvent(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
