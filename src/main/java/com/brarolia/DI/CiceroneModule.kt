/*
 * Binds the router and navigator holder of a single Cicerone built around BraroliaRouter, so
 * commands sent through the injected router reach whatever navigator is set on the injected
 * holder.
 */
package com.brarolia.DI

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import toothpick.config.Module

class CiceroneModule : Module() {
    init {
        val cicerone = Cicerone.create(BraroliaRouter())
        bind(BraroliaRouter::class.java).toInstance(cicerone.router)
        bind(NavigatorHolder::class.java).toInstance(cicerone.navigatorHolder)
    }
}
