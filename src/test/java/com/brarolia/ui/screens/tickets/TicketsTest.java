package com.brarolia.ui.screens.tickets;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.ui.navigation.materialdrawer.DrawerItemPost;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;
import com.brarolia.ui.screens.ticketsSector.TicketSectorActivity;
import com.brarolia.ui.screens.ticketsStadium.TicketStadiumActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area F: tickets, from the drawer's TICKETS section of a logged-in user with an e-mail, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class TicketsTest {
    @Rule public Backend backend = new Backend();

    private ActivityController<?> current;

    /** The main screen of the signed-in user, his profile (with its e-mail) loaded, the TICKETS section open. */
    private MainActivity openTickets() throws Exception {
        AppDriver.signIn();
        ActivityController<MainActivity> main = AppDriver.throughSplash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        current = main;
        ProfileRepository profiles = BraroliaApp.getAppScope().getInstance(ProfileRepository.class);
        AppStart.await(() -> profiles.getProfile() != null);
        RecyclerView drawer = main.get().findViewById(R.id.drawer_view).findViewById(R.id.vRecycler);
        for (int i = 1; i < drawer.getAdapter().getItemCount(); i++) {
            DrawerItemPost item = (DrawerItemPost) drawer.findViewHolderForAdapterPosition(i);
            if ("TICKETS".equals(item.getNavItem().getId())) item.itemView.performClick();
        }
        AppStart.await(() -> section(main.get()) instanceof TicketsRootFragment);
        return main.get();
    }

    private static Fragment section(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /** The next screen the app opens; the one before it is paused, as the device does. */
    private <T extends Activity> T next(Class<T> screen) throws Exception {
        Intent intent = AppDriver.next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        current.pause();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        current = controller;
        return controller.get();
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStart.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The event list's row showing this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppStart.texts(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView events(MainActivity main) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        AppStart.await(() -> {
            for (Fragment f : section(main).getChildFragmentManager().getFragments()) {
                if (f instanceof TicketsEventsFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.vRecycler);
            }
            return list[0] != null && list[0].getChildCount() > 1;
        });
        return list[0];
    }

    /** What the stadium page's script does when the app draws it: a colour per sector, then app://ready. */
    private static void drawStadium(WebView stadium) {
        shadowOf(stadium).getWebViewClient().onPageFinished(stadium, shadowOf(stadium).getLastLoadedUrl());
        String draw = shadowOf(stadium).getLastLoadedUrl(); // javascript:draw(['5', '7'])
        com.brarolia.ui.screens.ticketsStadium.callbacks.WebAppInterface app =
                (com.brarolia.ui.screens.ticketsStadium.callbacks.WebAppInterface) shadowOf(stadium).getJavascriptInterface("App");
        String[] ids = draw.replaceAll("[^0-9,]", "").split(",");
        String[] colors = {"#c62828", "#1565c0"};
        for (int i = 0; i < ids.length; i++) app.getFillColor(ids[i], colors[i % colors.length]);
        shadowOf(stadium).getWebViewClient().shouldOverrideUrlLoading(stadium, "app://ready");
    }

    @Test
    public void eventsListShowsTheMatchAndTheConcert() throws Exception {
        MainActivity main = openTickets();
        RecyclerView list = events(main);
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Brarolia") && texts.contains("Rivals FC"));
        assertTrue(texts.toString(), texts.contains("Summer concert"));
    }

    @Test
    public void stadiumSchemeOpensTheChosenSector() throws Exception {
        MainActivity main = openTickets();
        row(events(main), "Rivals FC").performClick();
        TicketStadiumActivity stadium = next(TicketStadiumActivity.class);
        WebView page = stadium.findViewById(R.id.vStadium);
        AppStart.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("file:///android_asset/stadium/1.html", shadowOf(page).getLastLoadedUrl());
        drawStadium(page);
        AppStart.await(() -> texts(stadium).contains("A"));
        List<String> legend = texts(stadium);
        assertTrue(legend.toString(), legend.contains("A") && legend.contains("B"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://sector/5");
        TicketSectorActivity sector = next(TicketSectorActivity.class);
        assertEquals(5L, sector.getIntent().getLongExtra("extra_data", 0));
    }
}
