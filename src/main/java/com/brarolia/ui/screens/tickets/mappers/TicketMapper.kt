/*
 * Turns event and sector data into post models for list adapters. An event list becomes a toolbar
 * row, then match or concert rows with dividers between them. Sectors become legend rows, each
 * with a parsed color, remaining-seat text and a price label.
 */
package com.brarolia.ui.screens.tickets.mappers

import android.graphics.Color
import com.brarolia.R
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.placeholders.DividerPlaceholderPostModel
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel
import com.brarolia.ui.screens.tickets.views.TicketConcertItemPostModel
import com.brarolia.ui.screens.tickets.views.TicketMatchItemPostModel
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.ui.screens.ticketsStadium.views.LegendPostModel
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.rubles
import javax.inject.Inject

class TicketMapper @Inject constructor() {

    /**
     * Преобразоваить данные игры и концерта в модели постов
     *
     * @param data данные из сети
     * @return посты для адаптера
     */
    fun mapToEventsPosts(data: List<MatchModel>?): List<PostModel> {
        // The toolbar row is added before any data is read, even when data is null.
        val result = mutableListOf<PostModel>(ToolbarPlaceholderPostModel(true))
        data?.forEach { matchData ->
            if (matchData.isMatch) {
                // Copies the teams and tournament from innerMatch onto the input model itself; a
                // null innerMatch sets all three to null.
                matchData.firstTeam = matchData.innerMatch?.firstTeam
                matchData.secondTeam = matchData.innerMatch?.secondTeam
                matchData.tournament = matchData.innerMatch?.tournament
                result += TicketMatchItemPostModel(matchData)
            } else
                result += TicketConcertItemPostModel(matchData.eventId, matchData.concertPreview, matchData.title, matchData.dateString)
            // Every event gets a trailing divider, including the last one, which dropLast removes.
            result += DividerPlaceholderPostModel()
        }

        // For events A and B the list is toolbar, A, divider, B, divider, and the result is
        // toolbar, A, divider, B. With null or empty data, only the toolbar exists, so dropLast
        // removes it and the result is empty.
        return result.dropLast(1)
    }

    /**
     * Преобразовать зоны из кэша/сети в модели постов
     *
     * @param loadedSectors секторы
     * @return посты для адаптера
     */
    fun mapToLegendPosts(loadedSectors: List<Sector>): List<PostModel> {
        val result = mutableListOf<PostModel>()
        loadedSectors.forEach {
            // Any exception while parsing the fill color falls back to black.
            val color = try {
                Color.parseColor(it.fillColor)
            } catch (e: Exception) {
                Color.BLACK
            }
            // A quantity of zero gives the no-remain text; any other value is formatted into the
            // remain text.
            val remain = if (it.quant == 0L)
                ResUtils.getString(R.string.sector_no_remain)
            else
                ResUtils.getString(R.string.sector_remain, it.quant)
            val (min, max) = it.minPrice to it.maxPrice
            // With min 500 and max 1500 the label is the range text. With both at 500 it is 500 in
            // rubles, and with both at 0 it is empty.
            val price = when {
                min > 0 && max > 0 && min != max -> ResUtils.getString(R.string.sector_price_range, min, max)
                min > 0 -> min.rubles()
                max > 0 -> max.rubles()
                else -> ""
            }
            result += LegendPostModel(it.id, color, it.name, remain, price)
        }
        return result.toList()
    }
}
