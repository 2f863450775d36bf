package com.brarolia.ui.screens.match.models

/**
 * Tells which side, if either, plays away; NONE means neither is the guest.
 */
enum class GuestMatch {
    FIRST, // Первая команда гости
    SECOND, // Вторая команда гости
    NONE // Все команды не в гостях
}
