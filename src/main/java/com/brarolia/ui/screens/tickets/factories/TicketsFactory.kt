package com.brarolia.ui.screens.tickets.factories

import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.ui.screens.ticketsStadium.models.api.Zone

object TicketsFactory {

    /**
     * Преобразовать секторы из API в локальную модель данных
     *
     * @param zones секторы с сервера
     * @return секторы для схем
     */
    fun mapZonesToSectors(zones: List<Zone>): List<Sector> {
        // Each zone maps to exactly one Sector in the same order. An empty list gives an empty
        // result.
        val result = mutableListOf<Sector>()
        zones.forEach {
            // Missing fields fall back to 0 or an empty name, but a missing quant falls back to 1,
            // not 0.
            result.add(Sector(
                    it.id ?: 0,
                    it.name ?: "",
                    it.minPrice ?: 0,
                    it.maxPrice ?: 0,
                    it.quant ?: 1
            ))
        }
        return result
    }
}
