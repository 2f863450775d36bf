/*
 * Declares an empty callback interface for the main screen, with no methods.
 */
package com.brarolia.ui.screens.main.callbacks;

public interface MatchViewCallback {
}
