package com.brarolia.ui.navigation.cicerone.commands

import ru.terrakok.cicerone.commands.Command

/**
 * Restarts the app from the splash screen, which then shows the message.
 */
class Restart(val message: String) : Command
