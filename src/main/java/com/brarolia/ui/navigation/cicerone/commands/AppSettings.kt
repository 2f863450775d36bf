/*
 * Holds one compile-time string constant, reachable as AppSettings.KEY without an instance.
 */
package com.brarolia.ui.navigation.cicerone.commands

class AppSettings {
    companion object {
        const val KEY = "app_settings"
    }
}
