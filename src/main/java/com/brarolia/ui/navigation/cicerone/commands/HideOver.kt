/*
 * Cicerone command whose only payload is a single screen key string.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class HideOver(val screenKey: String) : Command
