/*
 * Cicerone navigation command that carries a screen key plus an optional, untyped data payload.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class ShowOver(val screenKey: String, val data: Any?) : Command
