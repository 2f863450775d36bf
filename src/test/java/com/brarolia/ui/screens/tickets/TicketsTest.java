/*
 * Drives the app's ticket flow end to end under Robolectric against the Backend rule: the events
 * list, the stadium scheme in a WebView, seat choice through the page's JavaScript bridge, the
 * cart, the bonus card, payment, the order lists and the order detail. The helpers build on each
 * other: openTickets signs in and opens the section, openSector goes on from the event to a
 * sector, and cartWith and pickCard go on to the cart and the cards. Each test starts from the
 * deepest helper it needs. The field current tracks the top screen so that next() can pause it
 * before it builds the screen from the intent the app started, in the device's order. Assertions
 * read both the texts on screen and the backend's stored state through state(), order() and
 * cart().
 */
package com.brarolia.ui.screens.tickets;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.ui.navigation.bottombar.BottomBarItemView;
import com.brarolia.ui.screens.payment.PaymentActivity;
import com.brarolia.ui.screens.profile.ProfileFragment;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.store_orders.OrdersActivity;
import com.brarolia.ui.screens.ticketsCart.TicketsCartActivity;
import com.brarolia.ui.screens.ticketsOrderDetail.TicketOrderDetailActivity;
import com.brarolia.ui.screens.ticketsSector.TicketSectorActivity;
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorBridge;
import com.brarolia.ui.screens.ticketsStadium.TicketStadiumActivity;
import com.brarolia.ui.screens.ticketsStadium.callbacks.WebAppInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tickets, from the drawer's TICKETS section of a logged-in user with an e-mail, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class TicketsTest {
    /**
     * Each test gets its own backend. Tests seed it through Backend.call and read it back through
     * state().
     */
    @Rule public Backend backend = new Backend();

    /**
     * The controller of the screen on top. next() pauses it and replaces it, and the order-detail
     * test sets it back to main.
     */
    private ActivityController<?> current;
    /**
     * Kept apart from current because the payment test hands the orders intent back to this same
     * main controller, and the order-detail test resumes it.
     */
    private ActivityController<MainActivity> main;

    /** The main screen of the signed-in user, his profile (with its e-mail) loaded, the TICKETS section open. */
    private MainActivity openTickets() throws Exception {
        // Signing in comes before the splash, so the main screen starts with a signed-in user.
        AppDriver.signIn();
        main = AppDriver.throughSplash();
        current = main;
        ProfileRepository profiles = BraroliaApp.getAppScope().getInstance(ProfileRepository.class);
        // The wait for the profile makes sure the e-mail the cart shows later is already loaded
        // before the section opens.
        AppStart.await(() -> profiles.getProfile() != null);
        AppDriver.drawer(main.get(), "TICKETS");
        // The drawer switches the fragment asynchronously, so the wait polls main_frame until the
        // tickets root fragment is in it.
        AppStart.await(() -> section(main.get()) instanceof TicketsRootFragment);
        return main.get();
    }

    private static Fragment section(MainActivity main) {
        // Whatever fragment fills main_frame at the moment. It may be null before one is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /** The next screen the app opens; the one before it is paused, as the device does. */
    private <T extends Activity> T next(Class<T> screen) throws Exception {
        // The intent is the one the app last started. The assert fails the test if the app went to
        // another screen.
        Intent intent = AppDriver.next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The old screen is paused before the new one is built, the order a device uses.
        current.pause();
        // setup() runs create through resume, so the returned activity is already showing.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        current = controller;
        return controller.get();
    }

    private static List<String> texts(Activity activity) {
        // Texts are collected from the whole window of the activity, not only from one list.
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    /** The list's row showing this text. */
    private static View row(RecyclerView list, String text) {
        // Only the rows the RecyclerView currently has as children are searched, so a row that is
        // not laid out counts as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppStart.texts(list.getChildAt(i), texts);
            // A row matches when any text inside it equals the given one exactly. The first such
            // row wins.
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView events(MainActivity main) throws InterruptedException {
        // A one-slot array lets the lambda store the list, because a local captured by a lambda
        // must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        AppStart.await(() -> {
            // The events list belongs to a child fragment of the tickets root, so the search goes
            // through that fragment manager.
            for (Fragment f : section(main).getChildFragmentManager().getFragments()) {
                if (f instanceof TicketsEventsFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.vRecycler);
            }
            // The wait ends only once the fragment's view exists and its recycler holds at least
            // two children.
            return list[0] != null && list[0].getChildCount() > 1;
        });
        return list[0];
    }

    /** What the stadium page's script does when the app draws it: a colour per sector, then app://ready. */
    private static void drawStadium(WebView stadium) {
        // Finishing the page makes the app load its draw script. The shadow records that script as
        // the last loaded URL, which the next line reads.
        shadowOf(stadium).getWebViewClient().onPageFinished(stadium, shadowOf(stadium).getLastLoadedUrl());
        String draw = shadowOf(stadium).getLastLoadedUrl(); // javascript:draw(['5', '7'])
        WebAppInterface app = (WebAppInterface) shadowOf(stadium).getJavascriptInterface("App");
        // Dropping everything but digits and commas turns javascript:draw(['5', '7']) into "5,7",
        // so ids is {"5", "7"}.
        String[] ids = draw.replaceAll("[^0-9,]", "").split(",");
        String[] colors = {"#c62828", "#1565c0"};
        // Colours alternate by index: sector 5 gets the first colour, 7 gets the second, and a
        // third sector would get the first again. Each call hands the app the colour the page's
        // script would report for that sector.
        for (int i = 0; i < ids.length; i++) app.getFillColor(ids[i], colors[i % colors.length]);
        // The ready URL is how the page says it has finished. The stadium test sees the sector
        // legend only after this step.
        shadowOf(stadium).getWebViewClient().shouldOverrideUrlLoading(stadium, "app://ready");
    }

    /** The user's way to a sector: the event, the stadium scheme, the sector on it. */
    private TicketSectorActivity openSector(String event, long id) throws Exception {
        // openTickets returns the main screen, events waits for its rows, and a click on the
        // event's row opens the stadium screen.
        row(events(openTickets()), event).performClick();
        TicketStadiumActivity stadium = next(TicketStadiumActivity.class);
        WebView page = stadium.findViewById(R.id.vStadium);
        // The scheme page loads asynchronously. Without this wait, drawStadium would read a null
        // URL.
        AppStart.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        drawStadium(page);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://sector/" + id);
        return next(TicketSectorActivity.class);
    }

    /** The seats the sector's page (from the server) offers, as its buttons hand them to App.click. */
    private static List<String> seats(WebView page) {
        List<String> seats = new ArrayList<>();
        // The sector page is loaded as HTML data, so its seats are read from the data-seat
        // attributes in that markup.
        Matcher m = Pattern.compile("data-seat='([^']*)'").matcher(shadowOf(page).getLastLoadDataWithBaseURL().data);
        while (m.find()) seats.add(Html.fromHtml(m.group(1)).toString());
        return seats;
    }

    /** The user's way to the cart: seats picked on the sector's page, then Next. */
    private TicketsCartActivity cartWith(int... seats) throws Exception {
        // Always the match and sector 5, so the indices refer to that sector's three seats.
        TicketSectorActivity sector = openSector("Rivals FC", 5);
        WebView page = sector.findViewById(R.id.vSector);
        // The order of the checks matters: the loaded data is null until the page loads, and
        // seats(page) would fail reading .data from it.
        AppStart.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null && !seats(page).isEmpty());
        TicketSectorBridge app = (TicketSectorBridge) shadowOf(page).getJavascriptInterface("App");
        // Seats are re-read before each click, which picks up the page as the app last loaded it.
        for (int seat : seats) app.click(seats(page).get(seat));
        // The button container appears only once seats are picked, so Next is clicked after it
        // shows.
        AppStart.await(() -> sector.findViewById(R.id.btnContainer).isShown());
        sector.findViewById(R.id.btnNext).performClick();
        TicketsCartActivity cart = next(TicketsCartActivity.class);
        // The cart's Next row shows that the cart has finished loading.
        AppStart.await(() -> texts(cart).contains("Next"));
        return cart;
    }

    /** From the cart with these seats on to the bonus cards (from the stand-in's me/soap), picking this one. */
    private TicketsCartActivity pickCard(String number, int... seats) throws Exception {
        TicketsCartActivity cart = cartWith(seats);
        // Looking up btnNext inside the row that holds Next keeps it from matching another view
        // with the same id elsewhere on the screen.
        row(cart, "Next").findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> texts(cart).contains(number));
        // Tapping the card's row selects that card. The callers then wait for the amount or Pay
        // row.
        row(cart, number).performClick();
        return cart;
    }

    private static JSONObject order(int index) throws Exception {
        // Orders sit in the backend's array in the order they were created, so index 0 is the
        // first one.
        return state().getJSONArray("orders").getJSONObject(index);
    }

    /** An order the user made before (the stand-in's seats of the match). */
    private static void ordered(String status, int... seats) throws Exception {
        // The order is stored under the same phone key that cart() reads. Arrays.toString gives a
        // JSON array, so the seats 5002, 5003 become [5002, 5003].
        Backend.call("POST", "/stub/tickets/orders", "{\"phone\":\"79990000001\",\"eventId\":101,\"status\":\"" + status
                + "\",\"seatIds\":" + Arrays.toString(seats) + "}");
    }

    /** Taps the shown text's view (or the row or tab holding it), as a user's finger does. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) throws InterruptedException {
        View view = AppDriver.find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The list row holding this text (the screen's recycler). */
    private static View row(Activity activity, String text) {
        // Meant for screens whose list has the id vRecycler.
        return row((RecyclerView) activity.findViewById(R.id.vRecycler), text);
    }

    /** What the stand-in keeps: carts, orders, cards. */
    private static JSONObject state() throws Exception {
        // Every call fetches fresh state, so a read made after an action sees that action's
        // effect.
        return new JSONObject(Backend.call("GET", "/stub/tickets/state", null));
    }

    private static String cart() throws Exception {
        // Callers use this only once the cart exists. The refused-seat test checks for an empty
        // cart with isNull instead.
        return state().getJSONObject("carts").optJSONArray("79990000001").toString();
    }

    @Test
    public void eventsListShowsTheMatchAndTheConcert() throws Exception {
        MainActivity main = openTickets();
        // events waits for the rows before the texts are read.
        events(main);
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
        // The match's scheme comes from the app's assets, not from the backend.
        assertEquals("file:///android_asset/stadium/1.html", shadowOf(page).getLastLoadedUrl());
        drawStadium(page);
        // Legend entries appear only after the ready signal has been handled.
        AppStart.await(() -> texts(stadium).contains("A"));
        List<String> legend = texts(stadium);
        assertTrue(legend.toString(), legend.contains("A") && legend.contains("B"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://sector/5");
        TicketSectorActivity sector = next(TicketSectorActivity.class);
        // The sector id travels as the long extra "extra_data". The default 0 means a missing
        // extra fails the check.
        assertEquals(5L, sector.getIntent().getLongExtra("extra_data", 0));
    }

    @Test
    public void seatsGoIntoTheCartAndATakenSeatIsRefused() throws Exception {
        TicketSectorActivity sector = openSector("Rivals FC", 5);
        WebView page = sector.findViewById(R.id.vSector);
        AppStart.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null && !seats(page).isEmpty());
        List<String> seats = seats(page);
        // Going by the texts checked later, indices 0 and 2 are seats 1 and 3 of row 1 in sector
        // A.
        assertEquals(3, seats.size());
        TicketSectorBridge app = (TicketSectorBridge) shadowOf(page).getJavascriptInterface("App");
        app.click(seats.get(0));
        app.click(seats.get(2));
        AppStart.await(() -> sector.findViewById(R.id.btnContainer).isShown());
        // Seats 1 and 3 come to 2700. Seat 1 alone comes to 1500 further down, so seat 3 costs
        // 1200. The replace turns the formatter's non-breaking space into a plain one.
        assertEquals("2700 ₽", sector.getSupportActionBar().getSubtitle().toString().replace('\u00a0', ' '));

        // The seat was picked first and taken in the backend after. The app learns of this only
        // when Next sends the cart.
        Backend.call("POST", "/stub/tickets/take", "{\"eventId\":101,\"seatId\":5003}"); // another buyer was quicker
        sector.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> AppStart.dialogTexts().contains("Sector A Row 1 Seat 3 is already taken"));
        // The refused cart leaves nothing stored for the user.
        assertTrue(state().getJSONObject("carts").isNull("79990000001"));

        // Deselecting is the same seat JSON with "selected" turned to false, as the page would
        // send it. The total drops from 2700 to 1500.
        app.click(seats.get(2).replace("\"selected\": true", "\"selected\": false"));
        AppStart.await(() -> "1500 ₽".equals(sector.getSupportActionBar().getSubtitle().toString()));
        sector.findViewById(R.id.btnNext).performClick();
        TicketsCartActivity cart = next(TicketsCartActivity.class);
        AppStart.await(() -> texts(cart).contains("Sector A Row 1 Seat 1"));
        // Only seat 5001 reached the backend's cart.
        assertTrue(cart(), cart().contains("\"seatId\":5001") && !cart().contains("5003"));
    }

    @Test
    public void aQuantityOfTheConcertGoesIntoTheCart() throws Exception {
        // The concert zone has no seats, so the screen offers a quantity instead of a seat page.
        TicketSectorActivity sector = openSector("Summer concert", 580850); // a zone without seats
        AppStart.await(() -> sector.findViewById(R.id.btnContainer) != null && sector.findViewById(R.id.btnContainer).isShown());
        // One press of Add brings the subtitle to 4000, and the cart shows 2 tickets. So the zone
        // starts at one ticket, and each ticket costs 2000.
        sector.findViewById(R.id.btnAdd).performClick();
        assertEquals("4000 ₽", sector.getSupportActionBar().getSubtitle().toString());
        sector.findViewById(R.id.btnNext).performClick();
        TicketsCartActivity cart = next(TicketsCartActivity.class);
        AppStart.await(() -> texts(cart).contains("Fan zone"));
        assertTrue(texts(cart).toString(), texts(cart).containsAll(Arrays.asList("Fan zone", "2 tickets", "4000 ₽")));
        // The quantity is stored as quant, here 2.
        assertTrue(cart(), cart().contains("\"quant\":2"));
    }

    @Test
    public void cartShowsEditsAndEmptiesItsSeats() throws Exception {
        // Seats 1 and 2 cost 1500 each, which makes 3000.
        TicketsCartActivity cart = cartWith(0, 1);
        List<String> texts = texts(cart);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Sector A Row 1 Seat 1", "Sector A Row 1 Seat 2", "fan@example.org", "3000 ₽")));

        // The Tickets row's action button puts the list in edit mode, which shows a delete control
        // on each seat.
        row(cart, "Tickets").findViewById(R.id.btnAction).performClick();
        AppStart.await(() -> texts(cart).contains("Sector A Row 1 Seat 2") && row(cart, "Sector A Row 1 Seat 2").findViewById(R.id.vDelete).isShown());
        row(cart, "Sector A Row 1 Seat 2").findViewById(R.id.vDelete).performClick();
        // Next applies the edit. The total falls to 1500.
        cart.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> texts(cart).contains("fan@example.org") && !texts(cart).contains("Sector A Row 1 Seat 2"));
        assertTrue(texts(cart).toString(), texts(cart).contains("1500 ₽") && !texts(cart).contains("Sector A Row 1 Seat 2"));
        assertTrue(cart(), cart().contains("5001") && !cart().contains("5002"));

        row(cart, "Tickets").findViewById(R.id.btnAction).performClick();
        AppStart.await(() -> texts(cart).contains("Sector A Row 1 Seat 1") && row(cart, "Sector A Row 1 Seat 1").findViewById(R.id.vDelete).isShown());
        row(cart, "Sector A Row 1 Seat 1").findViewById(R.id.vDelete).performClick(); // the last one: asks first
        AppStart.await(() -> AppStart.dialogTexts().contains("Remove the selected tickets from the cart?"));
        // The confirmation is accepted through the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppStart.await(() -> texts(cart).contains("Your cart is empty"));
        // An emptied cart is stored as an empty array, not removed.
        assertEquals("[]", cart());
    }

    @Test
    public void bonusCardAndAmountThenTheOrderIsCreatedAndItsBonusSpent() throws Exception {
        TicketsCartActivity cart = pickCard("1000 0001", 0, 1);
        AppStart.await(() -> cart.findViewById(R.id.vSeek) != null && cart.findViewById(R.id.vSeek).isShown());
        assertEquals(300, ((SeekBar) cart.findViewById(R.id.vSeek)).getMax()); // all 300 points of the card
        // The order already exists once a card is picked, at the full 3000, before any bonus is
        // applied.
        assertEquals("CREATED", order(0).getString("status"));
        assertEquals(3000, order(0).getInt("amount"));

        ((EditText) cart.findViewById(R.id.vInput)).setText("200");
        cart.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> texts(cart).contains("Pay"));
        List<String> texts = texts(cart);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bonuses", "Card 1000 0001", "−200", "2800 ₽")));

        View foot = row(cart, "Pay");
        // The footer's Next stays disabled until the rules box is ticked.
        foot.findViewById(R.id.vRulesCheck).performClick();
        foot.findViewById(R.id.btnNext).performClick();
        next(PaymentActivity.class);
        // Going to payment settles the spend: the order is stored at 2800, and the card keeps 300
        // − 200 = 100 points.
        assertEquals(2800, order(0).getInt("amount"));
        assertEquals(100, state().getJSONObject("cards").getJSONArray("79990000001").getJSONObject(0).getInt("activeBalance"));
    }

    @Test
    public void payingLandsOnTheOrdersList() throws Exception {
        // With 15% off, the single 1500 seat becomes 1500 × 0.85 = 1275, the total the orders list
        // shows.
        TicketsCartActivity cart = pickCard("2000 0002", 0); // a discount card: 15 %
        AppStart.await(() -> texts(cart).contains("Pay"));
        View foot = row(cart, "Pay");
        foot.findViewById(R.id.vRulesCheck).performClick();
        foot.findViewById(R.id.btnNext).performClick();
        PaymentActivity payment = next(PaymentActivity.class);
        WebView form = payment.findViewById(R.id.vWeb);
        // The payment form for order 1 is served by the backend.
        assertEquals(Backend.URL + "/stub/tickets/pay/1", shadowOf(form).getLastLoadedUrl());
        assertEquals("CREATED", order(0).getString("status"));

        // Posting the payment marks the order paid and returns the URL the bank would send the
        // browser back to.
        String back = new JSONObject(Backend.call("POST", "/stub/tickets/pay/1", null)).getString("returnUrl"); // the bank takes the money
        // The app spots the return URL when the page starts loading and then shows the result
        // screen.
        shadowOf(form).getWebViewClient().onPageStarted(form, back, null);
        AppStart.await(() -> texts(payment).contains("Payment complete"));
        assertTrue(texts(payment).toString(), texts(payment).contains("My tickets"));
        payment.findViewById(R.id.btnAction).performClick();

        Intent orders = AppDriver.next();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        current.pause();
        // The intent goes to the kept main controller through newIntent, so the existing main
        // screen shows the orders.
        main.newIntent(orders).resume();
        AppStart.await(() -> texts(main.get()).contains("Order #1"));
        List<String> texts = texts(main.get());
        // 1275 is the discounted total worked out above.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Order #1", "Paid", "1275 ₽")));
        assertEquals("PAID", order(0).getString("status"));
    }

    @Test
    public void myTicketOrdersFromTheTabAndFromTheProfile() throws Exception {
        // Order 1 is paid for seat 5001. Order 2 is unpaid for seats 5002 and 5003, which comes to
        // 1500 + 1200 = 2700.
        ordered("PAID", 5001);
        ordered("CREATED", 5002, 5003);
        MainActivity main = openTickets();
        ViewGroup tabs = (ViewGroup) main.getTabLayout().getChildAt(0);
        tabs.getChildAt(1).performClick(); // "My tickets"
        AppStart.await(() -> texts(main).contains("Order #2"));
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Order #2", "Not paid", "2700 ₽", "Order #1", "Paid", "1500 ₽")));

        ViewGroup bar = main.findViewById(R.id.bottom_bar_items_container);
        // The profile item is found by its bar id, not by its position.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("PROFILE".equals(((BottomBarItemView) bar.getChildAt(i)).getBarItemId())) bar.getChildAt(i).performClick();
        }
        AppStart.await(() -> section(main) instanceof ProfileFragment);
        // tap climbs to the clickable row that holds "My tickets".
        tap(section(main).getView(), "My tickets");
        OrdersActivity orders = next(OrdersActivity.class);
        AppStart.await(() -> texts(orders).contains("Order #2"));
        assertTrue(texts(orders).toString(), texts(orders).containsAll(Arrays.asList("My tickets", "Order #2", "Not paid", "Order #1", "Paid")));
    }

    @Test
    public void orderDetailMailsTheTicketsAsksForThePdfAndPaysAnUnpaidOrder() throws Exception {
        ordered("PAID", 5001, 5002);
        ordered("CREATED", 7001);
        // The storage permission is granted up front, so the PDF save is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openTickets();
        ((ViewGroup) main.getTabLayout().getChildAt(0)).getChildAt(1).performClick(); // "My tickets"
        tap(main, "Order #1");
        TicketOrderDetailActivity detail = next(TicketOrderDetailActivity.class);
        AppStart.await(() -> texts(detail).contains("Sector A Row 1 Seat 1"));
        List<String> texts = texts(detail);
        // Seats 5001 and 5002 cost 1500 each, which makes 3000.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Order #1", "Paid", "Petrov I.", "3000 ₽", "Sector A Row 1 Seat 1")));

        detail.findViewById(R.id.btnSend).performClick();
        // The backend logs each mail it sends as a line. The second lambda builds the failure
        // message from everything it logged.
        AppStart.await(() -> backend.lines.contains("MAIL fan@example.org order 1"), () -> "no mail; the stand-in logged " + backend.lines);
        assertFalse(detail.findViewById(R.id.btnSend).isEnabled()); // again in 30 minutes

        shadowOf(detail).clickMenuItem(R.id.save);
        AppStart.await(() -> AppStart.dialogTexts().contains("Save the tickets as PDF?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request put in the queue, the PDF of order 1.
        DownloadManager.Request pdf = shadowOf(downloads).getRequest(0);
        assertEquals(Backend.URL + "/api/mobile/tickets/pdf/1", shadowOf(pdf).getUri().toString());
        assertTrue(shadowOf(pdf).getDestination().toString(), shadowOf(pdf).getDestination().toString().endsWith("/Download/1.pdf"));
        // The request carries an Authorization header, so the PDF is fetched as the signed-in
        // user.
        assertTrue(shadowOf(pdf).getRequestHeaders().toString(), shadowOf(pdf).getRequestHeaders().stream().anyMatch(h -> h.first.equals("Authorization")));

        current.pause().stop().destroy(); // back to the list
        // this.main is the controller. The local main is the activity it holds.
        current = this.main.resume();
        tap(main, "Order #2");
        TicketOrderDetailActivity unpaid = next(TicketOrderDetailActivity.class);
        AppStart.await(() -> texts(unpaid).contains("Not paid"));
        // For an unpaid order, the pay menu item opens the payment form for that order, number 2.
        shadowOf(unpaid).clickMenuItem(R.id.pay);
        PaymentActivity payment = next(PaymentActivity.class);
        assertEquals(Backend.URL + "/stub/tickets/pay/2", shadowOf((WebView) payment.findViewById(R.id.vWeb)).getLastLoadedUrl());
    }
}
