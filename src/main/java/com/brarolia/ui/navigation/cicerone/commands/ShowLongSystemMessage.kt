/*
 * Cicerone command whose only payload is one message string.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class ShowLongSystemMessage(val message: String) : Command
