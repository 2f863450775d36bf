package com.brarolia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brarolia.R;
import com.brarolia.ui.screens.match_preview.MatchPreview;
import com.brarolia.ui.screens.video.views.VideoSimple;
import com.brarolia.ui.screens.winline.WinlineView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Every row and custom view of part 1 built from its real layout: ButterKnife, findViewById and
 * layout-param casts fail here when a layout lacks a view or holds one of another type.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsFromLayoutsTest {

    private static final String[] VIEWS = {
            "customViews.BlockHeadView",
            "customViews.OrderParamView",
            "customViews.StoreProductFlag",
            "customViews.ToolbarSearchView",
            "navigation.bottombar.BottomBarItemView",
            "navigation.bottombar.BottomNavBar",
            "navigation.materialdrawer.DrawerHeadPost",
            "navigation.materialdrawer.DrawerItemPost",
            "navigation.toolbar.Toolbar",
            "screens.language.views.LanguageItemView",
            "screens.language.views.LanguageSettingVH",
            "screens.main.views.AllNewsVH",
            "screens.main.views.AllSponsorsHardcodedVH",
            "screens.main.views.AllSponsorsVH",
            "screens.main.views.EventPreviewItemVH",
            "screens.main.views.EventsPreviewVH",
            "screens.main.views.PersonsVH",
            "screens.main.views.PlayerVHInc",
            "screens.main.views.SponsorsVH",
            "screens.match.views.AlarmView",
            "screens.match.views.info.AllGoalsVH",
            "screens.match.views.info.GoalView",
            "screens.match.views.info.GoalsVH",
            "screens.match.views.info.MatchHeadVH",
            "screens.match.views.info.MatchHeadView",
            "screens.match.views.info.MatchInfoVH",
            "screens.match.views.info.MatchInfoView",
            "screens.match.views.info.MatchPlayersVH",
            "screens.match.views.info.MatchRefereesVH",
            "screens.match.views.info.MatchSubheadVH",
            "screens.match.views.info.NoGoalsVH",
            "screens.match.views.instat.InstatFallsVH",
            "screens.match.views.instat.InstatHoldVH",
            "screens.match.views.instat.InstatParamVH",
            "screens.match.views.lineup.LineupPersonView",
            "screens.match.views.lineup.LineupVH",
            "screens.match.views.online.MatchMomentVH",
            "screens.match.views.online.MatchStreamVH",
            "screens.match.views.photo.MatchPhotosVH",
            "screens.match.views.rivals.RivalsHistoryVH",
            "screens.match.views.rivals.RivalsMatchesVH",
            "screens.match.views.rivals.RivalsStatisticVH",
            "screens.match.views.video.MatchVideoCategoriesVH",
            "screens.match.views.video.MatchVideoVH",
            "screens.matchArchive.views.MatchArchiveItemVH",
            "screens.match_preview.MatchPreview",
            "screens.match_preview.MatchesSliderVH",
            "screens.match_preview.views.QuickActionView",
            "screens.material.views.ContentGalleryItemVH",
            "screens.material.views.ExtraViewGallery",
            "screens.material.views.ImageSliderView",
            "screens.material.views.MaterialDescriptionVH",
            "screens.material.views.ParallaxHeaderVH",
            "screens.material.views.PostHeaderVH",
            "screens.material.views.UniversalPostVH",
            "screens.news.views.ArticlePostView",
            "screens.news.views.ArticleSimpleVH",
            "screens.news.views.HeaderDateVH",
            "screens.news.views.InterviewVH",
            "screens.news.views.NewsVH",
            "screens.news.views.NewsView",
            "screens.news.views.ScrollLoadVH",
            "screens.other.views.EmptyContentVH",
            "screens.other.views.EmptyPostVH",
            "screens.other.views.ErrorView",
            "screens.other.views.HeaderToolbarVH",
            "screens.other.views.LineDividerVH",
            "screens.other.views.LoadingVH",
            "screens.other.views.PostDividerVH",
            "screens.person.views.PersonAttackVH",
            "screens.person.views.PersonControlVH",
            "screens.person.views.PersonHeadNew",
            "screens.person.views.PersonMainStatVH",
            "screens.person.views.PersonPassDirectVH",
            "screens.person.views.PersonStatCombatVH",
            "screens.person.views.PlayerBigCardView",
            "screens.person.views.TabsVH",
            "screens.person.views.TweetsVH",
            "screens.placeholders.DividerPlaceholderViewHolder",
            "screens.placeholders.ToolbarPlaceholderPostViewHolder",
            "screens.stadium.views.StadionHeaderVH",
            "screens.stadium.views.StadionMapVH",
            "screens.statistic.views.calendar.CalendarRangeView",
            "screens.statistic.views.calendar.CalendarVH",
            "screens.statistic.views.tournament.EmptyTournamentContentView",
            "screens.statistic.views.tournament.TournamentItemVH",
            "screens.statistic.views.tournament.TournamentRow",
            "screens.statistic.views.tournament.TournamentTableView",
            "screens.statistic.views.tournament.TournamentVH",
            "screens.team.views.PersonProfessionVH",
            "screens.team.views.PersonSmallCardVH",
            "screens.team.views.TeamView",
            "screens.video.views.VideoBigVH",
            "screens.video.views.VideoPagerVH",
            "screens.video.views.VideoScrollVH",
            "screens.video.views.VideoScrollVHInc",
            "screens.video.views.VideoSimple",
            "screens.video.views.VideoSimpleVH",
            "screens.videoRubric.model.VideoItemVH",
            "screens.winline.WinlineVH",
            "screens.winline.WinlineView"
    };

    private static final String[] LAYOUTS = {
            "alarm_view", "all_goals_post", "all_news_post", "all_sponsors_hc_post", "all_sponsors_post",
            "all_sponsors_post_item", "article_item", "article_item_wrapped", "article_post", "bottom_navbar",
            "bottom_navigation_item", "calendar_post_new", "calendar_range_view", "calendar_spinner",
            "colored_button", "confirm_email_fragment", "content_activity", "content_info_item",
            "content_view_search", "description_post", "dialog_notification", "dialog_view", "divider_post",
            "empty_content", "empty_post", "empty_tornament_page", "event_compound_head", "event_goals_post",
            "event_head", "event_info_post", "event_info_view", "event_moment_post", "event_no_goals_post",
            "event_photo_post", "event_player_post", "event_referee_post", "exo_player_fragment",
            "extra_view_gallery", "extra_view_gallery_item", "extra_view_person_stat", "extra_view_tabs",
            "fragment_main", "fragment_news", "fragment_stadion", "fragment_statistic", "fragment_teams",
            "fragment_video_main", "fragment_web", "head_date", "head_image_slider", "head_person", "head_post",
            "help_activity", "horizontal_divider", "instat_ball_hold", "instat_falls", "instat_param",
            "interview_post", "language_greeting_fragment", "language_item_view", "language_setting_post",
            "language_settings_fragment", "lineup_person", "lineup_post", "loading", "login_enter_password_fragment",
            "login_new_password_fragment", "login_verify_code_fragment", "main_activity", "match_activity",
            "match_cart", "match_feed", "match_post", "match_preview_item", "match_preview_post",
            "match_rivals_current_form_item", "match_rivals_history_item", "match_stream_post", "match_ticket_info",
            "matches_post", "material_drawer_header", "material_drawer_item", "material_drawer_layout", "news_item",
            "order_param_view", "parallax_header_post", "person_big_post", "person_head_new", "person_small_post",
            "person_stat_attack", "person_stat_combat", "person_stat_control", "person_stat_pass_direction",
            "persons_post", "persons_post_item", "quick_action_view", "rivals_history", "rivals_matches",
            "splash_activity", "stadion_head_post", "stadion_map_post", "store_product_flag", "team_page", "toolbar",
            "toolbar_spinner", "tournament_post", "tournament_row_view", "tournament_table_view", "tweet_post",
            "universal_post", "video_big", "video_big_bordless", "video_big_news", "video_fresh_post", "video_match",
            "video_mini", "video_normal", "video_scroll_post", "winline_post", "winline_rate", "winline_rate_new",
    };

    /** By its (ViewGroup, ...) or else its (Context, ...) constructor; other arguments plain. */
    private static void build(Class<?> type, ViewGroup parent, Context context) throws Exception {
        for (Class<?> first : new Class<?>[]{ViewGroup.class, Context.class}) {
            Constructor<?>[] constructors = type.getConstructors();
            Arrays.sort(constructors, Comparator.comparingInt(Constructor::getParameterCount));
            for (Constructor<?> constructor : constructors) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 0 || params[0] != first || (params.length > 1 && params[1] == AttributeSet.class)) continue;
                Object[] args = new Object[params.length];
                args[0] = first == ViewGroup.class ? parent : context;
                for (int i = 1; i < params.length; i++) {
                    if (params[i].isEnum()) args[i] = params[i].getEnumConstants()[0];
                    else if (params[i] == boolean.class) args[i] = false;
                    else if (params[i] == int.class) args[i] = 0;
                }
                constructor.newInstance(args);
                return;
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    @Test
    public void everyViewIsBuiltFromItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        List<String> failed = new ArrayList<>();
        for (String name : VIEWS) {
            Class<?> type = Class.forName("com.brarolia.ui." + name);
            try {
                build(type, parent, context);
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void everyLayoutInflates() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        List<String> failed = new ArrayList<>();
        for (String name : LAYOUTS) {
            try {
                LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void viewsThatPickALayoutFindTheirViewsInEach() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (int type = 1; type <= 6; type++) assertNotNull(new VideoSimple(context, type).findViewById(com.brarolia.mobile.R.id.video_image));
        for (int type = 1; type <= 4; type++) assertNotNull(new MatchPreview(context, type).findViewById(R.id.score));
        for (WinlineView.ViewType type : WinlineView.ViewType.values()) assertNotNull(new WinlineView(context, type).findViewById(R.id.win_first));
    }
}
