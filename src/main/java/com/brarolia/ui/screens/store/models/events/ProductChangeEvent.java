package com.brarolia.ui.screens.store.models.events;

/**
 * Event carrying an untyped content object that receivers must cast; the no-arg constructor leaves
 * it null.
 */
public class ProductChangeEvent {

    private Object contentObject;

    public ProductChangeEvent(Object contentObject) {
        this.contentObject = contentObject;
    }

    public ProductChangeEvent() {
    }

    public Object getContentObject() {
        return contentObject;
    }
}
