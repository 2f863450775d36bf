/*
 * Holds the app configuration read by Gson, with defaults for absent fields, and derives behaviour
 * from it. The navigation getters choose the ru or en menu list on every read, using the locale
 * language from PreferenceRepository, and getNavItem searches the main menu. Whitelist checks
 * match URL prefixes. Time fields given in minutes are turned into milliseconds to judge cache
 * freshness and banner timing.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository

class Config() {
  @SerializedName("domainName") var domainName: String = ""
  @SerializedName("mediaHosting") var mediaHosting: String = ""
  @SerializedName("menuMain") private var menuMain = MainMenu(listOf(), listOf())
  @SerializedName("menuBottom") private var menuBottom = BottomMenu(listOf(), listOf())
  @SerializedName("helpdesk") var helpdesk = Helpdesk()
  @SerializedName("profile") val profile: ConfigProfileEntity? = null
  @SerializedName("version") var version: Version = Version()
  @SerializedName("delivery") val delivery: Delivery? = null
  @SerializedName("apiTimeout") val apiTimeout: ApiTimeout? = null
  @SerializedName("userAgreement") var userAgreement: String = ""
  @SerializedName("ticketsAgreement") var ticketsAgreement: String = ""
  @SerializedName("foodAgreement") var foodAgreement: String = ""
  @SerializedName("bannerPeriod") val bannerPeriod: Float = 0f
  @SerializedName("cashLifetime") var cashLifetime: Float = 0f
  @SerializedName("internalWhiteList") var internalWhiteList: List<String> = listOf()

  @SerializedName("hostings")
  val hostings = Hostings()

  // Menu items for the language of the locale saved in preferences
  val bottomNav: List<NavItem>
    get() = when (BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java).getLocale().language) {
      "ru" -> menuBottom.ru ?: listOf()
      "en" -> menuBottom.en ?: listOf()
      else -> listOf()
    }

  /**
   * Same lookup as bottomNav but over menuMain. An unknown language or a null list gives an empty
   * list.
   */
  val mainNav: List<NavItem>
    get() = when (BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java).getLocale().language) {
      "ru" -> menuMain.ru ?: listOf()
      "en" -> menuMain.en ?: listOf()
      else -> listOf()
    }

  fun inWhiteList(url: String): Boolean {
    // An empty whitelist matches nothing. Otherwise a URL matches when it begins with any listed
    // entry, e.g. the entry /shop matches /shop/cart.
    if (internalWhiteList.isEmpty()) return false
    for (uri in internalWhiteList) {
      if (url.startsWith(uri)) return true
    }
    return false
  }

  /**
   * Searches only the current locale's main menu and returns null when no item has that id.
   */
  fun getNavItem(id: String): NavItem? = mainNav.firstOrNull { id == it.getId() }

  fun isCashValid(cashTimeStamp: Long): Boolean {
    // The lifetime in minutes becomes milliseconds: 5 gives 300000, so a stamp newer than 300000
    // ms ago is still valid. A zero lifetime accepts only stamps later than now.
    val cashValidTime = cashLifetime * 1000 * 60
    return cashTimeStamp > System.currentTimeMillis() - cashValidTime.toLong()
  }

  fun needShowBanner(lastShowTime: Long): Boolean {
    // A period of 0 disables the banner. Otherwise it shows on first run (lastShowTime 0) or once
    // the period has passed, e.g. 2 minutes needs 120000 ms after the last show.
    val timeout: Long = (bannerPeriod * 1000f * 60f).toLong()
    return timeout != 0L && (lastShowTime == 0L || System.currentTimeMillis() > lastShowTime + timeout)
  }
}
