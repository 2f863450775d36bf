/*
 * Parcelable menu entry read by Gson, whose getters replace missing JSON fields with defaults. The
 * resolved id drives both getTitle and getIcon, which map each known id to a title and a drawable
 * resource. An unknown id therefore yields an empty title and icon 0.
 */
package com.brarolia.data.models.api.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.brarolia.R
import com.brarolia.utils.ResUtils.getString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NavItem(
    @SerializedName("id") private val _id: String?,
    @SerializedName("url") private val _url: String?,
    @SerializedName("menuTitle") private val _menuTitle: String?,
    @SerializedName("enabled") private val _enabled: Boolean?,
    @SerializedName("authorized") private val _authorized: Boolean?
) : Parcelable {

    /**
     * A null or empty id becomes "NONE", which matches no branch below, so such an item gets an
     * empty title and icon 0.
     */
    fun getId(): String = if (_id.isNullOrEmpty()) "NONE" else _id!!

    fun getUrl(): String = _url ?: ""

    /**
     * A missing flag counts as enabled.
     */
    fun isEnabled(): Boolean = _enabled ?: true

    /**
     * A missing flag means no auth is required.
     */
    fun needAuth(): Boolean = _authorized ?: false

    fun getMenuTitle(): String? = _menuTitle

    private var title: String = ""

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * A menuTitle from the JSON wins over the bundled string for every known id. For example, id
     * "NEWS" with a null menuTitle returns the screen_news string, while an unlisted id returns ""
     * even when menuTitle is set.
     */
    fun getTitle(): String = when (getId()) {

        "SETTINGS" -> getMenuTitle() ?: getString(R.string.settings)

        "MOBILE" -> getMenuTitle() ?: getString(R.string.screen_mobile)
        "ARENASERV" -> getMenuTitle() ?: getString(R.string.screen_arena_serv)
        "STADION" -> getMenuTitle() ?: getString(R.string.screen_stadium)
        "TICKETS" -> getMenuTitle() ?: getString(R.string.screen_tickets)

        "BETS" -> getMenuTitle() ?: getString(R.string.screen_bets)
        "FOOD" -> getMenuTitle() ?: getString(R.string.screen_food)
        "HELP" -> getMenuTitle() ?: getString(R.string.screen_help)

        "MAIN" -> getMenuTitle() ?: getString(R.string.screen_main)
        "NEWS" -> getMenuTitle() ?: getString(R.string.screen_news)

        "TEAM" -> getMenuTitle() ?: getString(R.string.screen_team)
        "ABOUT" -> getMenuTitle() ?: getString(R.string.screen_about)

        "LOGIN" -> getMenuTitle() ?: getString(R.string.login)
        "STORE" -> getMenuTitle() ?: getString(R.string.screen_store)

        "VIDEO" -> getMenuTitle() ?: getString(R.string.screen_video)

        "PROFILE" -> getMenuTitle() ?: getString(R.string.screen_profile)
        "STATISTIC" -> getMenuTitle() ?: getString(R.string.screen_match_center)

        else -> ""
    }

    private var icon: Int = 0

    fun setIcon(icon: Int) {
        this.icon = icon
    }

    /**
     * The icon comes only from the id, never from the JSON. "ARENASERV" and "FOOD" share the same
     * drawable, and unlisted ids give 0.
     */
    fun getIcon(): Int = when (getId()) {

        "SETTINGS" -> R.drawable.ic_settings_24dp

        "MOBILE" -> R.drawable.ic_mobile
        "ARENASERV" -> R.drawable.ic_food
        "STADION" -> R.drawable.ic_stadion
        "TICKETS" -> R.drawable.ic_tickets

        "BETS" -> R.drawable.ic_winline_bets
        "FOOD" -> R.drawable.ic_food
        "HELP" -> R.drawable.ic_help_white_24dp_thin

        "MAIN" -> R.drawable.ic_home
        "NEWS" -> R.drawable.ic_news

        "TEAM" -> R.drawable.ic_team
        "ABOUT" -> R.drawable.ic_info_white_24dp_thin

        "LOGIN" -> R.drawable.ic_exit_to_app_white_24dp
        "STORE" -> R.drawable.ic_shop

        "VIDEO" -> R.drawable.ic_tv

        "PROFILE" -> R.drawable.ic_profile
        "STATISTIC" -> R.drawable.ic_stats

        else -> 0
    }

}
