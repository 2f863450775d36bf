/*
 * Shares one ProfileProvider instance, and so one profile status stream, across all injections
 * from this module.
 */
package com.brarolia.DI

import com.brarolia.DI.providers.ProfileProvider
import toothpick.config.Module

class BroadcastModule : Module() {
    init {
        bind(ProfileProvider::class.java)
                .toInstance(ProfileProvider())
    }
}
