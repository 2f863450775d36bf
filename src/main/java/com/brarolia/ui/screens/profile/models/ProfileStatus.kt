/*
 * The states of the profile screen's loading and session lifecycle.
 */
package com.brarolia.ui.screens.profile.models

enum class ProfileStatus {
    UNAUTHORIZED, LOADING, ERROR, DONE, LOGOUT, RELOAD
}
