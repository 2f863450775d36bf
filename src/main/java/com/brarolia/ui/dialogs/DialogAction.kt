/*
 * Which button of a MessageDialog was pressed.
 */
package com.brarolia.ui.dialogs

enum class DialogAction { POSITIVE, NEGATIVE }
