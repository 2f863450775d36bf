/*
 * Same fields as NavigateToIfAuth; being a distinct type lets handlers distinguish them.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class NavigateToIfAuthAndEmail(val screenKey: String, val data: Any?) : Command
