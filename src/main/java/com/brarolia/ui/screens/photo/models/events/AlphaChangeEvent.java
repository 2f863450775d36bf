/*
 * Immutable event carrying one float, set at construction and read through its Lombok getter.
 */
package com.brarolia.ui.screens.photo.models.events;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** New background alpha (0..1) of the photo viewer, e.g. while a photo is dragged away. */
@Getter
@AllArgsConstructor
public class AlphaChangeEvent {
    private float alpha;
}
