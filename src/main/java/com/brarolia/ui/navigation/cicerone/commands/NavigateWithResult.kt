/*
 * Carries a screen key, optional data and request code, all mutable after construction.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class NavigateWithResult(
    var screenKey: String,
    var data: Any? = null,
    var requestCode: Int
) : Command
