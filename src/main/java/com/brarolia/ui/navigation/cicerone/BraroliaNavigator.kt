/*
 * Turns a string screen key plus an untyped data payload into either an Android Intent or a
 * support Fragment, for use by the Cicerone router through BaseBraroliaNavigator.
 * createActivityIntent builds explicit intents for in-app activities and implicit intents for the
 * keys that leave the app, and returns null for any key it does not list. createFragment covers
 * the fragment keys and throws for unknown ones. Each key fixes the payload type through a cast,
 * so a wrong or missing payload surfaces as an exception at navigation time rather than at compile
 * time. The last two overrides react when no activity can take an intent and choose animations for
 * fragment transactions.
 */
package com.brarolia.ui.navigation.cicerone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentTransaction
import android.widget.Toast

import com.brarolia.R
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.bonusCards.BonusCardAmountFragment
import com.brarolia.ui.screens.bonusCards.BonusCardSelectFragment
import com.brarolia.ui.screens.city_search.CitySearchFragmentBuilder
import com.brarolia.ui.screens.content.ContentActivity
import com.brarolia.ui.screens.email.ChangeEmailActivity
import com.brarolia.ui.screens.email.ChangeEmailFragmentBuilder
import com.brarolia.ui.screens.email.ConfirmEmailFragmentBuilder
import com.brarolia.ui.screens.foodCart.FoodCartActivity
import com.brarolia.ui.screens.foodCart.FoodCartFragment
import com.brarolia.ui.screens.foodMenu.FoodMenuActivity
import com.brarolia.ui.screens.foodMenu.FoodMenuFragment
import com.brarolia.ui.screens.foodOrderDetail.FoodOrderDetailActivity
import com.brarolia.ui.screens.foodOrderDetail.FoodOrderDetailFragment
import com.brarolia.ui.screens.help.HelpActivity
import com.brarolia.ui.screens.login.LoginActivity
import com.brarolia.ui.screens.map.MapActivity
import com.brarolia.ui.screens.match.MatchActivity
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.matchArchive.MatchArchiveActivity
import com.brarolia.ui.screens.material.MaterialActivity
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.orders.OrdersFragment
import com.brarolia.ui.screens.payment.PaymentActivity
import com.brarolia.ui.screens.payment.PaymentFragment
import com.brarolia.ui.screens.payment.PaymentResultFragment
import com.brarolia.ui.screens.payment.models.PaymentResult
import com.brarolia.ui.screens.person.PersonActivity
import com.brarolia.ui.screens.person.models.PersonModel
import com.brarolia.ui.screens.photo.PhotoActivity
import com.brarolia.ui.screens.photo.models.PhotoViewerModel
import com.brarolia.ui.screens.poi.PoiActivity
import com.brarolia.ui.screens.poi.models.PoiModel
import com.brarolia.ui.screens.profileData.ProfileActivity
import com.brarolia.ui.screens.profile_cards.CardsActivity
import com.brarolia.ui.screens.root.MainActivity
import com.brarolia.ui.screens.settings.SettingsActivity
import com.brarolia.ui.screens.splash.SplashActivity
import com.brarolia.ui.screens.stadium.models.StadionMapCM
import com.brarolia.ui.screens.storeCart.StoreCartActivity
import com.brarolia.ui.screens.storeCart.StoreCartAddressFragment
import com.brarolia.ui.screens.storeCart.StoreCartAmountFragment
import com.brarolia.ui.screens.storeCart.StoreCartCheckFragment
import com.brarolia.ui.screens.storeCart.StoreCartContactFragment
import com.brarolia.ui.screens.storeCart.StoreCartDeliveryMethodFragment
import com.brarolia.ui.screens.storeCart.StoreCartPaymentMethodFragment
import com.brarolia.ui.screens.storeCart.presenters.StoreCartEmptyFragment
import com.brarolia.ui.screens.store_category.StoreCategoryActivity
import com.brarolia.ui.screens.store_category.StoreSubCategoryActivity
import com.brarolia.ui.screens.store_category.models.StoreCategory
import com.brarolia.ui.screens.store_category_filters.FiltersActivity
import com.brarolia.ui.screens.store_category_filters.models.FilterModel
import com.brarolia.ui.screens.store_orders.OrdersActivity
import com.brarolia.ui.screens.store_orders.StoreOrderInfoFragmentBuilder
import com.brarolia.ui.screens.store_product.ProductActivity
import com.brarolia.ui.screens.store_product.models.ProductModel
import com.brarolia.ui.screens.ticketsCart.TicketCartEditFragment
import com.brarolia.ui.screens.ticketsCart.TicketCartFragment
import com.brarolia.ui.screens.ticketsCart.TicketsCartActivity
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity
import com.brarolia.ui.screens.ticketsOrderDetail.TicketsOrderDetailFragment
import com.brarolia.ui.screens.ticketsSector.TicketSectorActivity
import com.brarolia.ui.screens.ticketsSector.TicketSectorAmountFragment
import com.brarolia.ui.screens.ticketsSector.TicketSectorSchemaFragment
import com.brarolia.ui.screens.ticketsStadium.TicketStadiumActivity
import com.brarolia.ui.screens.ticketsStadium.TicketStadiumFragment
import com.brarolia.ui.screens.videoRubric.VideoRubricActivity
import com.brarolia.ui.screens.videoRubric.VideoRubricFragment
import com.brarolia.ui.screens.videoRubric.model.VideoExtra
import com.brarolia.ui.screens.video_player.VideoActivity
import com.brarolia.ui.screens.video_player.VideoFullscreenActivity
import com.brarolia.ui.screens.web.UrlActivity
import com.brarolia.ui.screens.web.UrlExtra
import com.brarolia.ui.screens.web.UrlFragment
import com.brarolia.utils.extensions.reusable
import com.brarolia.utils.extensions.setSlideAnimations

import org.parceler.Parcels

import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Фабрика компонентов для роутинга
 */
class BraroliaNavigator(
        private val activity: FragmentActivity,
        containerId: Int
) : BaseBraroliaNavigator(activity, containerId) {

    /**
     * Keys for intents that open other apps or system screens rather than this app's activities;
     * being const, they can serve directly as branch labels in createActivityIntent.
     */
    object ExternalKeys {
        const val SETTINGS = "external_settings"
        const val VIEW = "external_view"
        const val SEND = "external_send"
    }

    /**
     * Receives the key and payload for activity navigation; a branch whose cast fails throws,
     * while an unlisted key yields null so this method builds no intent for it.
     */
    override fun createActivityIntent(context: Context?, screenKey: String?, data: Any?): Intent? =
            when (screenKey) {
                "content_activity" -> {
                    Intent(context, ContentActivity::class.java).apply {
                        // Wraps with the payload's runtime class, so any Parceler-annotated model
                        // is accepted here; a null payload fails at the !! before the intent is
                        // built.
                        putExtra("extra_model", Parcels.wrap(data!!.javaClass, data))
                    }.reusable()
                }
                "ticket_order_detail_activity" -> {
                    Intent(context, TicketOrderDetailActivity::class.java).apply {
                        // The Any payload is unboxed into a long extra, so a null payload or one
                        // of another type throws instead of sending a missing id.
                        putExtra("extra_data", data as Long)
                    }.reusable()
                }
                "store_cart_activity" -> {
                    // Carries no payload, so any data passed with this key is ignored.
                    Intent(context, StoreCartActivity::class.java).reusable()
                }
                "food_cart_activity" -> {
                    Intent(context, FoodCartActivity::class.java).reusable()
                }
                "ticket_sector_activity" -> {
                    Intent(context, TicketSectorActivity::class.java).apply {
                        // Same contract as the ticket order detail branch: a non-null Long is
                        // required under extra_data.
                        putExtra("extra_data", data as Long)
                    }.reusable()
                }
                "ticket_cart_activity" -> {
                    Intent(context, TicketsCartActivity::class.java).reusable()
                }
                "payment_activity" -> {
                    Intent(context, PaymentActivity::class.java).apply {
                        // Put as is, not through Parcels, so the receiving screen reads it back
                        // under extra_data as its own type.
                        putExtra("extra_data", data as PaymentExtra)
                    }.reusable()
                }
                "splash_activity" -> {
                    // CLEAR_TASK with NEW_TASK removes the whole current task so the splash
                    // activity starts as the only one; this branch skips reusable() and does not
                    // cast the payload before wrapping.
                    Intent(context, SplashActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("extra_model", Parcels.wrap(data))
                }
                "orders_activity" -> {
                    Intent(context, OrdersActivity::class.java).apply {
                        // Reused by orders_fragment in createFragment, so both entry points expect
                        // the same OrdersFragment.Type payload.
                        putExtra("extra_data", data as OrdersFragment.Type)
                    }.reusable()
                }
                "store_category_activity" -> {
                    Intent(context, StoreCategoryActivity::class.java).apply {
                        // The category goes under extra_model here, while the sub-category branch
                        // below uses extra_data; each receiving activity must read the key its own
                        // branch writes.
                        putExtra("extra_model", Parcels.wrap(data as StoreCategory))
                    }.reusable()
                }
                "store_sub_category_activity" -> {
                    Intent(context, StoreSubCategoryActivity::class.java).apply {
                        putExtra("extra_data", Parcels.wrap(data as StoreCategory))
                    }.reusable()
                }
                "filters_activity" -> {
                    // A bare cast statement that throws unless the payload is a Pair and otherwise
                    // smart-casts data, letting the next lines read first and second without
                    // casting again.
                    data as Pair<*, *>
                    Intent(context, FiltersActivity::class.java).apply {
                        // The Pair's first element must be a Long category id and its second a
                        // FilterModel, for example a Pair of 12L and a FilterModel.
                        putExtra("category_id", data.first as Long)
                        putExtra("filter", Parcels.wrap(data.second as FilterModel))
                    }.reusable()
                }
                "material_activity" -> {
                    Intent(context, MaterialActivity::class.java).apply {
                        putExtra("extra_model", Parcels.wrap(data as MaterialModel))
                    }.reusable()
                }
                "video_activity" -> {
                    Intent(context, VideoActivity::class.java).apply {
                        // The video, fullscreen video and material branches all take a
                        // MaterialModel under extra_model, so one payload can open any of the
                        // three.
                        putExtra("extra_model", Parcels.wrap(data as MaterialModel))
                    }.reusable()
                }
                "video_fullscreen_activity" -> {
                    Intent(context, VideoFullscreenActivity::class.java).apply {
                        putExtra("extra_model", Parcels.wrap(data as MaterialModel))
                    }.reusable()
                }
                "video_rubric_activity" -> {
                    Intent(context, VideoRubricActivity::class.java).apply {
                        // Stored under extra_id rather than extra_data; the same VideoExtra type
                        // is what video_rubric_fragment expects.
                        putExtra("extra_id", data as VideoExtra)
                    }.reusable()
                }
                "poi_activity" -> {
                    Intent(context, PoiActivity::class.java).apply {
                        putExtra("extra_model", Parcels.wrap(data as PoiModel))
                    }.reusable()
                }
                "match_activity" -> {
                    // Smart-casts data to a Pair whose first element is a String and whose second
                    // is a MatchModel, in that order.
                    data as Pair<*, *>
                    Intent(context, MatchActivity::class.java).apply {
                        putExtra("extra_data", data.first as String)
                        putExtra("extra_model", Parcels.wrap(data.second as MatchModel))
                    }.reusable()
                }
                "match_archive_activity" -> {
                    Intent(context, MatchArchiveActivity::class.java).reusable()
                }
                "main_activity" -> {
                    Intent(context, MainActivity::class.java).apply {
                        // Requires a String payload; a null payload throws here, which differs
                        // from the force variant below that takes no data.
                        putExtra("extra_data", data as String)
                    }.reusable()
                }
                "main_activity_force" -> {
                    // Assigns flags instead of adding them and skips reusable(), so this intent
                    // carries exactly CLEAR_TOP and REORDER_TO_FRONT; with CLEAR_TOP, activities
                    // stacked above an existing MainActivity are finished.
                    Intent(context, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                }
                "photo_activity" -> {
                    Intent(context, PhotoActivity::class.java).apply {
                        putExtra("extra_model", Parcels.wrap(data as PhotoViewerModel))
                    }.reusable()
                }
                "help_activity" -> {
                    Intent(context, HelpActivity::class.java).reusable()
                }
                "login" -> {
                    // Uses a safe cast, so a missing or mistyped payload opens login with a null
                    // extra instead of throwing.
                    Intent(context, LoginActivity::class.java)
                            .putExtra("extra_data", data as? LoginActivity.Extra).reusable()
                }
                "map_activity" -> {
                    Intent(context, MapActivity::class.java).apply {
                        // Expects a StadionMapCM even though the branch is keyed as a general map
                        // screen.
                        putExtra("extra_model", Parcels.wrap(data as StadionMapCM))
                    }.reusable()
                }
                "person_activity" -> {
                    Intent(context, PersonActivity::class.java).apply {
                        putExtra("extra_model", Parcels.wrap(data as PersonModel))
                    }.reusable()
                }
                "cards_activity" -> {
                    // Profile-area screens such as cards, settings and profile take no payload.
                    Intent(context, CardsActivity::class.java).reusable()
                }
                "settings_activity" -> {
                    Intent(context, SettingsActivity::class.java).reusable()
                }
                "profile_activity" -> {
                    Intent(context, ProfileActivity::class.java).reusable()
                }
                "url_activity" -> {
                    Intent(context, UrlActivity::class.java).apply {
                        // The same UrlExtra type is accepted by url_fragment, so a link can be
                        // shown as a whole activity or as a fragment.
                        putExtra("extra_data", data as UrlExtra)
                    }.reusable()
                }
                "ticket_stadium_activity" -> {
                    Intent(context, TicketStadiumActivity::class.java).reusable()
                }
                "product_activity" -> {
                    Intent(context, ProductActivity::class.java).apply {
                        putExtra("extra_model", Parcels.wrap(data as ProductModel))
                    }.reusable()
                }
                "food_sector_menu_activity" -> {
                    // Opens the food menu with no payload; the sector to show is not passed
                    // through this navigator.
                    Intent(context, FoodMenuActivity::class.java).reusable()
                }

                "food_order_detail_activity" -> {
                    Intent(context, FoodOrderDetailActivity::class.java).apply {
                        // Requires a Long order id, as food_order_detail_fragment does in
                        // createFragment.
                        putExtra("extra_data", data as Long)
                    }.reusable()
                }

                // Opens this app's system details screen; the package comes from the context
                // argument, so a null context produces the text package:null, while app_settings
                // below reads the navigator's activity instead.
                ExternalKeys.SETTINGS -> Intent()
                        .setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setData(Uri.parse("package:${context?.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                // An implicit view intent: the String payload is parsed as a Uri and any app
                // registered for its scheme may take it; a non-String payload throws.
                ExternalKeys.VIEW -> Intent(Intent.ACTION_VIEW, Uri.parse(data as String))

                // The payload must be a Pair of subject and body Strings; the cast inside the
                // first putExtra smart-casts data, which is why the next call can read data.second
                // without another cast.
                ExternalKeys.SEND -> Intent()
                        .setAction(android.content.Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(android.content.Intent.EXTRA_SUBJECT, (data as Pair<*, *>).first as String)
                        .putExtra(android.content.Intent.EXTRA_TEXT, data.second as String)

                "app_settings" -> Intent()
                        .setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        .setData(Uri.parse("package:${activity.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                "confirm_email_activity" -> Intent(context, ChangeEmailActivity::class.java).apply {
                    // Keyed confirm_email_activity but starts ChangeEmailActivity, passing the
                    // String payload under extra_data.
                    putExtra("extra_data", data as String)
                }.reusable()
                else -> null
            }

    /**
     * Unlike createActivityIntent, which returns null for an unknown key, this method has no
     * fallback and throws on one, so every fragment key the router uses must appear here.
     */
    override fun createFragment(screenKey: String?, data: Any?): Fragment {
        // Keys built with a bare constructor take no arguments and ignore data; the rest cast data
        // to the one type each factory or builder takes, for example a Long order id for the two
        // order detail fragments.
        return when (screenKey) {
            "store_cart_payment_method_fragment" -> StoreCartPaymentMethodFragment.newInstance()
            "store_cart_empty_fragment" -> StoreCartEmptyFragment.newInstance()
            "store_cart_adress_fragment" -> StoreCartAddressFragment.newInstance()
            "store_cart_delivery_method_fragment" -> StoreCartDeliveryMethodFragment.newInstance()
            "store_cart_check_fragment" -> StoreCartCheckFragment.newInstance()
            "store_cart_amount_fragment" -> StoreCartAmountFragment.newInstance()
            "bonus_card_select_fragment" -> BonusCardSelectFragment.newInstance(data as FactoryType)
            "bonus_card_amount_fragment" -> BonusCardAmountFragment.newInstance(data as BonusCardAmountFragment.Extra)

            "url_fragment" -> UrlFragment.newInstance(data as UrlExtra)
            "video_rubric_fragment" -> VideoRubricFragment.newInstance(data as VideoExtra)
            "orders_fragment" -> OrdersFragment.newInstance(data as OrdersFragment.Type)
            "store_order_info_fragment" -> StoreOrderInfoFragmentBuilder.newStoreOrderInfoFragment(data as Long)
            "ticket_sector_schema_fragment" -> TicketSectorSchemaFragment.newInstance(data as Long)
            "ticket_sector_amount_fragment" -> TicketSectorAmountFragment.newInstance(data as Long)
            "ticket_cart_fragment" -> TicketCartFragment.newInstance(data as TicketCartFragment.Type)
            "ticket_cart_edit_fragment" -> TicketCartEditFragment()
            "ticket_stadium_fragment" -> TicketStadiumFragment()
            "food_sector_menu_fragment" -> FoodMenuFragment()
            "payment_result_fragment" -> PaymentResultFragment.newInstance(data as PaymentResult)
            "payment_fragment" -> PaymentFragment.newInstance(data as PaymentExtra)
            "food_cart_creation_fragment" -> FoodCartFragment()
            "cart_contact_fragment" -> StoreCartContactFragment()
            "food_order_detail_fragment" -> FoodOrderDetailFragment.newInstance(data as Long)
            "ticket_order_detail_fragment" -> TicketsOrderDetailFragment.newInstance(data as Long)
            "confirm_email_fragment" -> ConfirmEmailFragmentBuilder.newConfirmEmailFragment(data as String)
            "change_email_fragment" -> ChangeEmailFragmentBuilder.newChangeEmailFragment(data as String)
            "city_search_fragment" -> CitySearchFragmentBuilder.newCitySearchFragment(data as String)
            else -> throw RuntimeException("No such key ${screenKey}")
        }
    }

    /**
     * Hook for an intent that no installed activity can handle, such as a view intent whose Uri
     * scheme no app supports.
     */
    override fun unexistingActivity(screenKey: String?, activityIntent: Intent?) {
        // The base handling runs first, then the user is told the screen cannot be opened.
        super.unexistingActivity(screenKey, activityIntent)
        // Uses the navigator's own activity as the toast context, so it shows even when the failed
        // intent came from an external key.
        Toast.makeText(activity, R.string.cant_open_url, Toast.LENGTH_SHORT).show()
    }

    /**
     * Chooses transaction animations from the navigation command: only Forward and Replace get
     * any, and every other command leaves the transaction unanimated.
     */
    override fun setupFragmentTransactionAnimation(
            command: Command?,
            currentFragment: Fragment?,
            nextFragment: Fragment?,
            fragmentTransaction: FragmentTransaction?
    ) {
        when (command) {
            is Forward -> {
                // Forward animates whenever a transaction exists, even when the container is still
                // empty.
                fragmentTransaction?.setSlideAnimations()
            }
            is Replace -> {
                // Replace animates only when a fragment is already shown, so the first fragment
                // placed into an empty container appears without a slide.
                if (currentFragment != null && fragmentTransaction != null) {
                    fragmentTransaction.setSlideAnimations()
                }
            }
        }
    }
}
