/*
 * Cicerone command carrying a screen key plus an optional, untyped data payload.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class NavigateToIfAuth(val screenKey: String, val data: Any?) : Command
