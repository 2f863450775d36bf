package com.brarolia.ui.screens.ticketsCart;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.screens.ticketsCart.views.TicketSeatView;
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorBridge;
import com.brarolia.ui.screens.ticketsSector.views.SectorWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ticket views through their layouts: an order's seat, the sector and stadium pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketPagesTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void orderSeatShowsNameAndPriceWithoutCartActions() {
        TicketSeatView seat = new TicketSeatView(context);
        seat.bind(new Pair<>("Row 3, seat 7", "1500 ₽"));
        seat.transformForOrderDetail();
        assertEquals("Row 3, seat 7", text(seat, R.id.vName));
        assertEquals("1500 ₽", text(seat, R.id.vPrice));
        assertEquals(View.GONE, seat.findViewById(R.id.vDelete).getVisibility());
        assertEquals(View.GONE, seat.findViewById(R.id.vQuant).getVisibility());
    }

    @Test
    public void sectorPageIsLoadedWithTheSeatBridge() {
        SectorWebView view = new SectorWebView(context);
        view.loadData("<html><body>seats</body></html>");
        assertEquals("<html><body>seats</body></html>", shadowOf(view).getLastLoadDataWithBaseURL().data);
        assertTrue(shadowOf(view).getJavascriptInterface("App") instanceof TicketSectorBridge);
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void stadiumSchemePageAnswersTheStadiumView() throws Exception {
        assertTrue(Arrays.asList(context.getAssets().list("stadium")).contains("1.html"));
        try (InputStream in = context.getAssets().open("stadium/1.html")) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            for (String part : new String[]{"function draw(", "App.getFillColor(", "app://sector/", "app://ready"}) {
                assertTrue(part, page.contains(part));
            }
        }
    }
}
