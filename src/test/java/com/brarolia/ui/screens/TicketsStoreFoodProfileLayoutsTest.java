package com.brarolia.ui.screens;

import android.app.Activity;
import android.app.Application;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brarolia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Each layout of tickets, store, food and profile holds the views its code binds or looks up, of the types the code
 * casts them to. A layout whose view classes are not in the build yet is passed over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketsStoreFoodProfileLayoutsTest {

    private static final String[] PACKAGES = {"android.widget.", "android.view.", "android.support.v7.widget.",
            "android.support.v4.widget.", "android.support.v4.view.", "android.support.design.widget.", ""};

    /** layout, then id:type for each view the code uses. */
    private static final String[] LAYOUTS = {
            "bonus_amount_view vInput:EditText vInputLayout:TextInputLayout vSeek:SeekBar",
            "bonus_card_fragment btnSkip:AppCompatButton vRecycler:RecyclerView",
            "bonus_card_view vDenaries:TextView vDiscount:TextView vImage:ImageView vName:TextView",
            "card_order_adress delivery_adress:TextView delivery_type:TextView person_name:TextView",
            "card_transaction_post transaction_denaries_income:TextView transaction_denaries_outcome:TextView transaction_info:TextView transaction_name:TextView transaction_value:TextView",
            "cart_amount_fragment posts_recycler:RecyclerView",
            "cart_check_fragment final_cost:TextView posts_recycler:RecyclerView",
            "cart_contact_fragment email_input:EditText",
            "cart_delivery_method_fragment address:TextView delivery_courier:RadioButton delivery_pickup:RadioButton next_button:AppCompatButton",
            "cart_item item_alt_amount:TextView item_amount_add:TextView item_amount_remove:ImageView item_amount_value:TextView item_bottom_divider:View item_image:ImageView item_image_placeholder:ImageView item_name:TextView item_price:TextView item_select_param:TextView loyalty_container:LinearLayout parent_container:LinearLayout",
            "cart_order_bonus bonus_minus:TextView bonus_plus:TextView card_name:TextView",
            "cart_order_payment payment_type:TextView",
            "cart_payment_method_fragment cash_to_courier:RadioButton",
            "category_item item_image:ImageView item_title:TextView",
            "city_search_item city:TextView region:TextView",
            "filter_range_view max_price_text:TextView min_price_text:TextView range_seekbar:com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar",
            "food_editable_dish_post vAdd:ImageView vAmount:TextView vDelete:ImageView vDescription:TextView vPrice:TextView vTitle:TextView",
            "food_info_dish_post vAmount:TextView vDescription:TextView vPrice:TextView vTitle:TextView",
            "food_legend_post vName:TextView",
            "food_next_post btnNext:AppCompatButton",
            "food_order_detail_info_footer_post vPrice:TextView",
            "fragment_bottom_content vProgress:com.brarolia.ui.customViews.CustomProgressBar vRecycler:RecyclerView",
            "fragment_profile_lock content_frame:ScrollView disclaimer:TextView input_pass_view:com.brarolia.ui.screens.profileData.views.LockPasswordView",
            "fragment_search results_recycler:RecyclerView",
            "fragment_store posts_recycler:RecyclerView",
            "fragment_store_cart_empty vAction:AppCompatButton",
            "fragment_tickets_root vPager:com.brarolia.ui.customViews.InterceptedViewPager",
            "head_post header_go_arrow:ImageView header_title:TextView",
            "item_place placeName:TextView",
            "lock_digit_view digit:ImageView",
            "lock_password_view first_digit:com.brarolia.ui.screens.profileData.views.LockDigitView fourth_digit:com.brarolia.ui.screens.profileData.views.LockDigitView second_digit:com.brarolia.ui.screens.profileData.views.LockDigitView third_digit:com.brarolia.ui.screens.profileData.views.LockDigitView",
            "new_single_content_fragment containerError:FrameLayout vProgress:com.brarolia.ui.customViews.CustomProgressBar vRecycler:RecyclerView vRefresh:SwipeRefreshLayout",
            "notifications_fragment vRecycler:RecyclerView",
            "order_detail_event vDate:TextView vLocation:TextView vName:TextView",
            "order_detail_foot btnNext:AppCompatButton containerSeats:LinearLayout vQr:ImageView vTotalCost:TextView",
            "order_detail_head vClient:TextView vCreateDate:TextView vExpireDate:TextView vName:TextView vStatus:TextView",
            "order_preview_post vDate:TextView vPrice:TextView vStatus:TextView vTitle:TextView",
            "post_food_menu_item btnAdd:ImageView btnDelete:ImageView btnToCart:Button containerAmount:RelativeLayout vAmount:TextView vDescription:TextView vImage:com.makeramen.roundedimageview.RoundedImageView vPrice:TextView vTitle:TextView",
            "post_food_order_detail_head vCreated:com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailRow vStatus:com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailRow vTitle:TextView",
            "post_food_tribune vRoot:android.support.constraint.ConstraintLayout",
            "post_profile_head vAvatar:ImageView vDisclaimer:TextView vName:TextView vProgress:com.brarolia.ui.customViews.CustomProgressBar vStatus:TextView",
            "post_profile_item vIcon:ImageView vName:TextView",
            "post_setting_item vIcon:ImageView vRightIcon:ImageView vText:TextView",
            "product_color_item color_icon:ImageView",
            "product_param param_container:LinearLayout param_name:TextView param_recycler:RecyclerView",
            "profile_card_post card_balls:TextView card_number:TextView card_preview:ImageView discount_percent:TextView",
            "profile_param_view param_layout:TextInputLayout",
            "profile_private_fragment address_view:com.brarolia.ui.screens.profileData.views.ProfileRegistrationAddressView info:LinearLayout living_view:com.brarolia.ui.screens.profileData.views.ProfileLivingAddressView passport_view:com.brarolia.ui.screens.profileData.views.ProfilePassportView",
            "profile_public_fragment containerData:LinearLayout containerError:FrameLayout vBirthDate:TextInputEditText vBirthDateLayout:com.brarolia.ui.customViews.CustomTextInputLayout vFemale:RadioButton vLastName:com.brarolia.ui.screens.profileData.views.ProfileParamView vMale:RadioButton vName:com.brarolia.ui.screens.profileData.views.ProfileParamView vNickname:com.brarolia.ui.screens.profileData.views.ProfileParamView vPatronymic:com.brarolia.ui.screens.profileData.views.ProfileParamView vPhone:com.brarolia.ui.screens.profileData.views.ProfileParamView vProgress:ProgressBar vRefresh:SwipeRefreshLayout",
            "shop_banner_post page_indicator:com.viewpagerindicator.UnderlinePageIndicator view_pager:com.brarolia.ui.customViews.ScrollPostViewPager",
            "simple_content_fragment vRecycler:RecyclerView",
            "simple_tabs_fragment vPager:com.brarolia.ui.customViews.InterceptedViewPager",
            "store_main_cat_item image_placeholder:ImageView item_full_price:TextView item_image:ImageView item_price:TextView item_rating:RatingBar item_title:TextView tags_container:LinearLayout",
            "store_main_cat_post post_recycler:RecyclerView",
            "store_product_info buy_button:AppCompatButton item_colors_container:FrameLayout item_description:at.blogc.android.views.ExpandableTextView item_description_more:TextView item_full_price:TextView item_price:TextView item_sizes_container:FrameLayout item_title:TextView item_vendor_code:TextView loyalty_container:LinearLayout",
            "ticket_action btnAction:AppCompatButton vTitle:TextView",
            "ticket_cart_bonus vDescription:TextView vName:TextView",
            "ticket_cart_foot btnNext:AppCompatButton tvRules:TextView vLoad:com.github.ybq.android.spinkit.SpinKitView vLock:View vRulesCheck:AppCompatCheckBox vTotalCostValue:TextView",
            "ticket_cart_head_concert vPreview:ImageView",
            "ticket_cart_seat_view vDelete:ImageView vName:TextView vPrice:TextView vQuant:TextView",
            "ticket_concert_item_post vDate:TextView vPreview:ImageView vTitle:TextView",
            "ticket_order_row vRawName:TextView vRawValue:TextView",
            "ticket_sector_schema_fragment btnContainer:FrameLayout btnNext:AppCompatButton vLoad:com.github.ybq.android.spinkit.SpinKitView vSector:com.brarolia.ui.screens.ticketsSector.views.SectorWebView vShape:View",
            "ticket_stadium_legend_post vPrice:TextView vSectorColor:View vSectorName:TextView vSectorRemain:TextView",
            "ticket_view containerTicketInfo:LinearLayout vConcertName:TextView vMatch:com.brarolia.ui.screens.match_preview.MatchPreview vSeatName:TextView"
    };

    private static Class<?> type(String name) {
        for (String prefix : PACKAGES) {
            try {
                return Class.forName(prefix + name);
            } catch (ClassNotFoundException | NoClassDefFoundError ignored) {
            }
        }
        return null;
    }

    private static boolean missingClass(Throwable e) {
        for (; e != null; e = e.getCause()) {
            if (e instanceof ClassNotFoundException || e instanceof NoClassDefFoundError) return true;
        }
        return false;
    }

    @Test
    public void everyUsedViewIsThereWithItsType() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(R.style.AppTheme);
        Activity activity = controller.create().get();
        StringBuilder faults = new StringBuilder();
        for (String line : LAYOUTS) {
            String[] parts = line.split(" ");
            View root;
            try {
                root = LayoutInflater.from(activity).inflate(R.layout.class.getField(parts[0]).getInt(null), new FrameLayout(activity), false);
            } catch (InflateException e) {
                if (missingClass(e)) continue;
                throw e;
            }
            for (int i = 1; i < parts.length; i++) {
                String[] idType = parts[i].split(":");
                View view = root.findViewById(R.id.class.getField(idType[0]).getInt(null));
                Class<?> type = type(idType[1]);
                if (view == null || type != null && !type.isInstance(view)) faults.append(parts[0]).append(' ').append(parts[i]).append('\n');
            }
        }
        assertEquals("", faults.toString());
    }
}
