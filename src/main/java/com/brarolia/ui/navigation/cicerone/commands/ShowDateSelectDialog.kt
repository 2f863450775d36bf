/*
 * Command holding an initial date as a Long and a callback receiving a Long.
 */
package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

data class ShowDateSelectDialog(
    val initialDate: Long,
    val callback: (Long) -> Unit,
) : Command
