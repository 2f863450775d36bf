/*
 * Opens the STATISTIC section of the main screen in a chosen locale and tests what hangs off it:
 * the tournament tables, the month calendar, the match archive, the match slider and the match
 * screen. The helpers share one path: matchCentre reaches the section's list, sliderAt turns the
 * slider to a team's page, tapCard clicks that card, and match builds MatchActivity from the
 * captured intent. matchId checks that an intent targets MatchActivity and reads the id of the
 * match it carries. The backend's data decides the texts, the ids and the odds, and a POST to its
 * winline path pushes new live odds.
 */
package com.brarolia.ui.screens.statistic;

import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.DisplayMetrics;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.content.ContentActivity;
import com.brarolia.ui.screens.match.MatchActivity;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.matchArchive.MatchArchiveActivity;
import com.brarolia.ui.screens.match_preview.MatchesSliderVH;
import com.brarolia.ui.screens.person.views.TabsVH;
import com.brarolia.ui.screens.statistic.models.CalendarCell;
import com.brarolia.ui.screens.statistic.views.calendar.CalendarMonthView;
import com.brarolia.ui.screens.statistic.views.calendar.CalendarVH;
import com.brarolia.ui.screens.statistic.views.tournament.TournamentVH;
import com.brarolia.ui.screens.video_player.VideoFullscreenActivity;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The match centre from the drawer: calendar, tables, the match slider, match detail, odds, the archive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class MatchCentreTest {
    @Rule public Backend backend = new Backend();

    /** The match centre of a user who chose his language before (Russian: the instat tabs are for it). */
    private static RecyclerView matchCentre(String language) throws Exception {
        // The locale is set before the splash runs, so the whole app starts in that language and
        // skips the language question.
        PreferenceRepository prefs = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
        prefs.setNeedSelectLanguage(false);
        prefs.setLocale(new Locale(language));
        StatisticFragment statistic = AppDriver.openSection(AppDriver.throughSplash().get(), "STATISTIC", StatisticFragment.class);
        return statistic.getView().findViewById(R.id.statistic_recycler);
    }

    private static long matchId(Intent intent) {
        // This fails the test when the intent opens any other activity. The id is read from the
        // MatchModel that Parceler wrapped under "extra_model".
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
        return ((MatchModel) Parcels.unwrap(intent.getParcelableExtra("extra_model"))).getId();
    }

    /** The slider turned to the match against this team; returns the slider's item. */
    private static View sliderAt(RecyclerView list, String enemy) throws Exception {
        // Each page is made current without animation and the main loop is idled. The shown page
        // is the child whose left edge equals the pager's scroll position, and it is returned only
        // if its texts contain the team. The whole slider item is returned, not the page. When no
        // page matches, the test fails with an AssertionError.
        MatchesSliderVH slider = AppDriver.holder(list, MatchesSliderVH.class);
        ViewPager pager = slider.itemView.findViewById(R.id.view_pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false); // as a swipe ends
            AppStart.idle(0);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX() && AppStart.texts(pager.getChildAt(i)).contains(enemy)) {
                    return slider.itemView;
                }
            }
        }
        throw new AssertionError("no match against " + enemy + " in the slider");
    }

    /**
     * Every attached page whose texts contain the team gets a click, including pages kept next to
     * the shown one.
     */
    private static void tapCard(View slider, String enemy) {
        ViewPager pager = slider.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppStart.texts(pager.getChildAt(i)).contains(enemy)) pager.getChildAt(i).performClick();
        }
    }

    @Test
    public void calendarAndTournamentTables() throws Exception {
        RecyclerView list = matchCentre("en");

        TournamentVH tables = AppDriver.holder(list, TournamentVH.class);
        // The message is the table's texts, so a failure shows what was drawn.
        assertTrue(AppStart.texts(tables.itemView).toString(), AppStart.texts(tables.itemView).containsAll(Arrays.asList(
                "Premier League", "Brarolia", "27", "River Town", "24", "Lakeside", "5")));
        tables.itemView.findViewById(R.id.btnAllTable).performClick();
        Intent all = AppDriver.next();
        assertEquals(ContentActivity.class.getName(), all.getComponent().getClassName());
        ContentActivity table = Robolectric.buildActivity(ContentActivity.class, all).setup().get();
        // The full table loads after the activity starts, so the test waits for a team that only
        // the full table shows.
        AppStart.await(() -> AppStart.texts(table.getWindow().getDecorView()).contains("Old Forge"));
        assertTrue(AppStart.texts(table.getWindow().getDecorView()).containsAll(Arrays.asList("Premier League", "North Vale", "16")));

        CalendarVH calendar = AppDriver.holder(list, CalendarVH.class);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so its value indexes R.array.months directly; the expected
        // title is that name, a space and the year.
        String month = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.months)[now.get(Calendar.MONTH)];
        assertEquals(month + " " + now.get(Calendar.YEAR), ((TextView) calendar.itemView.findViewById(R.id.vTitle)).getText().toString());
        ViewGroup pager = calendar.itemView.findViewById(R.id.vPager);
        for (int i = 0; i < pager.getChildCount(); i++) { // today's match, on this month's page
            CalendarMonthView page = (CalendarMonthView) pager.getChildAt(i);
            // Only an active cell holding match 301 gets touched; the synthesized down and up
            // events, 10 ms apart at the cell's centre, make the tap.
            for (CalendarCell cell : page.getCells()) {
                if (cell.getMatchModel() != null && cell.getMatchModel().getId() == 301 && cell.isActive()) {
                    float x = cell.getRectF().centerX(), y = cell.getRectF().centerY();
                    page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                    page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
                }
            }
        }
        // The tap on today's match must open match 301.
        assertEquals(301, matchId(AppDriver.next()));
    }

    @Test
    public void matchArchiveByTournament() throws Exception {
        CalendarVH calendar = AppDriver.holder(matchCentre("en"), CalendarVH.class);
        calendar.itemView.findViewById(R.id.btnAllMatches).performClick();
        Intent intent = AppDriver.next();
        assertEquals(MatchArchiveActivity.class.getName(), intent.getComponent().getClassName());
        MatchArchiveActivity archive = Robolectric.buildActivity(MatchArchiveActivity.class, intent).setup().get();
        RecyclerView list = archive.findViewById(R.id.content_recycler);
        AppStart.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(7, list.getAdapter().getItemCount()); // 4 matches of the main tournaments, newest first, divided
        assertTrue(AppStart.texts(list.getChildAt(0)).toString(), AppStart.texts(list.getChildAt(0)).contains("Old Forge"));

        Spinner tournaments = archive.findViewById(R.id.tournament_spinner);
        assertEquals(3, tournaments.getAdapter().getCount()); // all, Premier League, Cup (ordered; friendlies are not on the main page)
        // The spinner's items are ordered, so Cup sits at index 2.
        assertEquals("Cup", tournaments.getAdapter().getItem(2).toString());
        tournaments.setSelection(2);
        // Picking Cup filters the archive down to that tournament's single match.
        AppStart.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppStart.texts(list.getChildAt(0)).contains("Harbour City"));
        list.getChildAt(0).performClick();
        // The archive row opens match 306.
        assertEquals(306, matchId(AppDriver.next()));
    }

    @Test
    public void streamOrTicketFromTheSlider() throws Exception {
        View slider = sliderAt(matchCentre("en"), "River Town"); // live, with its broadcast
        TextView action = slider.findViewById(R.id.action);
        // A live match with a broadcast offers to watch it.
        assertEquals("Watch live", action.getText().toString());
        action.performClick();
        Intent watch = AppDriver.next();
        assertEquals(VideoFullscreenActivity.class.getName(), watch.getComponent().getClassName());
        VideoFullscreenActivity player = Robolectric.buildActivity(VideoFullscreenActivity.class, watch).setup().get();
        VideoView video = player.findViewById(R.id.player_view);
        AppStart.await(() -> video.getVideoUri() != null);
        // The player gets the backend's stream for match 301.
        assertEquals(Uri.parse(Backend.URL + "/live/301.m3u8"), video.getVideoUri());

        // The slider is a row of the match centre's list, so its parent is that list. The same
        // action view is reused for the new page, so it now shows the ticket offer.
        sliderAt((RecyclerView) slider.getParent(), "Harbour City"); // to come, on sale
        assertEquals("Tickets", action.getText().toString());
        action.performClick();
        Intent buy = AppDriver.next();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // Tickets open the backend's page for match 302 with ACTION_VIEW.
        assertEquals(Uri.parse(Backend.URL + "/tickets/302"), buy.getData());
    }

    private static MatchActivity match(Intent intent) {
        // This asserts that the intent targets MatchActivity before the activity is built.
        matchId(intent);
        ActivityController<MatchActivity> controller = Robolectric.buildActivity(MatchActivity.class, intent).create();
        View root = controller.get().getWindow().getDecorView(); // its first frame lays out the header and the tabs, before the match loads
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // The decor view is measured and laid out to the full screen between create and start.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // The remaining lifecycle steps then run in order up to a visible activity.
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static List<String> shown(MatchActivity match, String text) throws InterruptedException {
        // This waits until the text appears, then returns every shown text.
        AppStart.await(() -> AppStart.texts(match.getWindow().getDecorView()).contains(text));
        return AppStart.texts(match.getWindow().getDecorView());
    }

    @Test
    public void matchDetailAndItsTabs() throws Exception {
        tapCard(sliderAt(matchCentre("ru"), "River Town"), "River Town");
        MatchActivity match = match(AppDriver.next());
        TabLayout tabs = AppDriver.holder(match.findViewById(R.id.content_recycler), TabsVH.class).itemView.findViewById(R.id.extra_tabs);
        // The Russian locale gives seven tabs, which appear once the match has loaded.
        AppStart.await(() -> tabs.getTabCount() == 7);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("Инфо", "Онлайн", "Статистика", "Соперники", "Составы", "Фото", "Видео"), titles);
        // The tabs must be visible, not just created.
        assertTrue(tabs.isShown());
        assertTrue(shown(match, "River Park").containsAll(Arrays.asList("Premier League", "18000")));

        String[][] tabTexts = {{"Онлайн", "Petrov heads in from a corner"}, {"Статистика", "Информации пока нет"},
                {"Составы", "Petrov"}, {"Соперники", "Победы"}, {"Видео", "Highlights"}};
        for (String[] tab : tabTexts) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(titles.indexOf(tab[0])).performClick();
            // The message carries the shown texts, so a failing tab shows what it drew.
            assertTrue(tab[0] + ": " + shown(match, tab[1]), shown(match, tab[1]).contains(tab[1]));
        }
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(titles.indexOf("Фото")).performClick();
        RecyclerView list = match.findViewById(R.id.content_recycler);
        AppStart.await(() -> list.getAdapter().getItemCount() == 4); // the header, the tabs and the match's two photos
    }

    @Test
    public void oddsFromThePathAndTheLiveSocket() throws Exception {
        RecyclerView centre = matchCentre("en");
        tapCard(sliderAt(centre, "Harbour City"), "Harbour City"); // to come: the odds path
        // Odds appear with two decimals and a trailing no-break space, so the texts must match
        // that exactly.
        assertTrue(shown(match(AppDriver.next()), "1.65\u00A0").containsAll(Arrays.asList("3.60\u00A0", "5.25\u00A0")));

        tapCard(sliderAt(centre, "River Town"), "River Town"); // live: the odds socket
        MatchActivity live = match(AppDriver.next());
        assertTrue(shown(live, "4.20\u00A0").containsAll(Arrays.asList("3.10\u00A0", "1.85\u00A0")));
        // Posting to the backend's winline path sends new odds for match 301 through the live
        // socket, and the screen must redraw them. For example, 4.5 is shown as "4.50" followed by
        // a no-break space.
        Backend.call("POST", "/stub/winline", "{\"matchId\": \"301\", \"winFirst\": 4.5, \"draw\": 3.2, \"winSecond\": 1.75}");
        assertTrue(shown(live, "4.50\u00A0").containsAll(Arrays.asList("3.20\u00A0", "1.75\u00A0")));
    }

    @Test
    public void addMatchToCalendar() throws Exception {
        tapCard(sliderAt(matchCentre("en"), "Harbour City"), "Harbour City");
        MatchActivity match = match(AppDriver.next());
        View alarm = match.findViewById(R.id.alarm_view);
        // The alarm view shows once the match has loaded, so the test waits for it.
        AppStart.await(alarm::isShown);
        alarm.performClick();
        Intent insert = AppDriver.next();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Brarolia - Harbour City", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Brarolia Arena", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        long begin = insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        // The event lasts two hours: 2 × 60 × 60 × 1000 = 7,200,000 ms after the begin time.
        assertEquals(begin + 2 * 60 * 60 * 1000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // The whole days until the begin time, found by integer division by 86,400,000 ms, must be
        // 5, give or take one day.
        assertEquals(5, (begin - System.currentTimeMillis()) / 86400000, 1); // the match in five days
    }
}
