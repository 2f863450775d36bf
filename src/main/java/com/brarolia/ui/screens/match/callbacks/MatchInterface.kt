/*
 * Match screen callbacks: tab handling plus a video-tab check and alarm toggling.
 */
package com.brarolia.ui.screens.match.callbacks

import com.brarolia.ui.screens.person.callbacks.TabsInterface

interface MatchInterface : TabsInterface {
    fun checkVideoTab()

    fun onAlarmEnabled(enabled: Boolean)
}
