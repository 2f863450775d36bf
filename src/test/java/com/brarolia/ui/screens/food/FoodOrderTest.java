/*
 * Walks a signed-in user through ordering food under Robolectric. The user picks a stand, sector,
 * row and seat in the FOOD section, fills that sector's menu and creates the order in the cart. He
 * then pays for it in a WebView and finds it under My orders. The helpers build on one another
 * (toMenu, fillCart, toCart, toPayment), and open() keeps one top controller, pausing and stopping
 * the screen in front before it builds the next one from its intent. Orders are checked both on
 * screen and through the Backend rule's stub endpoints.
 */
package com.brarolia.ui.screens.food;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.R;
import com.brarolia.ui.screens.FactoryType;
import com.brarolia.ui.screens.foodCart.FoodCartActivity;
import com.brarolia.ui.screens.foodMenu.FoodMenuActivity;
import com.brarolia.ui.screens.foodOrderDetail.FoodOrderDetailActivity;
import com.brarolia.ui.screens.payment.PaymentActivity;
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user orders food to his seat, from the drawer's FOOD through payment to his orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer and order form on screen
public class FoodOrderTest {
    /**
     * A JUnit rule field, so each test gets a fresh instance; myOrdersListTheOrderAndOpenItsDetail
     * expects the first order made in a test to be #1.
     */
    @Rule public Backend backend = new Backend();

    /**
     * Label of a field with no choice yet. After the stand is chosen it is clicked three times,
     * for sector, row and seat; each choice replaces its label, as the form texts at the end of
     * the first test show.
     */
    private static final String NOT_SELECTED = "Not selected";
    /**
     * main is kept so later steps can resume the main screen; top is whichever screen is in front,
     * and open() pauses and stops it before building the next.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<? extends Activity> top;

    @Test
    public void choosingTheSeatOffersTheStandsSectorsRowsAndSeats() throws Exception {
        View form = openFood();
        click(form, "B");
        click(form, NOT_SELECTED); // the sector
        // The dialog offers only the chosen stand's sectors, and in later steps only that sector's
        // rows and that row's seats.
        assertEquals(Arrays.asList("Sector B1", "Sector B2"), dialogTexts());
        click(dialog(), "Sector B2");
        click(form, NOT_SELECTED); // the row
        assertEquals(Arrays.asList("Row 3", "Row 4", "Row 5"), dialogTexts());
        click(dialog(), "Row 4");
        click(form, NOT_SELECTED); // the seat
        assertEquals(Arrays.asList("Seat 1", "Seat 2", "Seat 3", "Seat 4"), dialogTexts());
        click(dialog(), "Seat 2");
        // The whole form after the choices: every Not selected has been replaced by the chosen
        // value, and Next follows.
        assertEquals(Arrays.asList("Stand", "A", "B", "C", "D", "Sector", "B2", "Row", "4", "Seat", "2", "Next"), AppStart.texts(form));
        click(form, "Next");
        // Only the started intent is checked here; the menu screen itself is built in fillCart.
        assertEquals(FoodMenuActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    @Test
    public void theSectorsMenuAddsDishesToTheCart() throws Exception {
        FoodMenuActivity menu = fillCart();
        View list = menu.findViewById(R.id.vRecycler);
        List<String> shown = AppStart.texts(list);
        // The shown list is the failure message. Prices are per dish, and Tea belongs to another
        // sector's menu.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Pie", "120 ₽", "Hot dog", "260 ₽", "Coffee", "150 ₽")));
        assertFalse(shown.contains("Tea")); // another sector's menu
        // Pie got two clicks (to cart, then add), so it shows 2, and Coffee shows 1. The cart
        // item's title counts all three.
        assertEquals("2", ((TextView) row(list, "Pie").findViewById(R.id.vAmount)).getText().toString());
        assertEquals("1", ((TextView) row(list, "Coffee").findViewById(R.id.vAmount)).getText().toString());
        assertEquals("Cart × 3", shadowOf(menu).getOptionsMenu().findItem(R.id.cart).getTitle().toString());
        shadowOf(menu).clickMenuItem(R.id.cart);
        assertEquals(FoodCartActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    @Test
    public void theCartCreatesTheOrderForTheSeat() throws Exception {
        // The cart is put in front of the menu by open(), and its list is awaited because its
        // content arrives after setup.
        View cart = open(FoodCartActivity.class, toCart()).findViewById(R.id.vRecycler);
        AppStart.await(() -> AppStart.texts(cart).contains("Pie"));
        List<String> shown = AppStart.texts(cart);
        // 390 ₽ is two pies at 120 plus one coffee at 150: 2 × 120 + 150 = 390.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Pie", "Coffee", "Sector B2, row 4, seat 2", "390 ₽")));
        Intent payment = pay(cart);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The first order the backend lists is read back. Its fields are joined into one string so
        // a single assertion shows them all: sector B2, row 4, seat 2, sum 390, status CREATED and
        // two dish entries (pie and coffee, not three items).
        JSONObject order = new JSONArray(Backend.call("GET", "/stub/food/orders", null)).getJSONObject(0);
        assertEquals("B2 4 2 390 CREATED 2", order.getString("sectorTitle") + " " + order.getInt("row") + " " + order.getInt("seat")
                + " " + order.getInt("sum") + " " + order.getString("status") + " " + order.getJSONArray("dishes").length());
        // The payment screen gets the same order id, and the FOOD type, through extra_data.
        PaymentExtra extra = payment.getParcelableExtra("extra_data");
        assertEquals(FactoryType.FOOD, extra.getType());
        assertEquals(order.getLong("id"), extra.getOrderId());
    }

    @Test
    public void aPaidOrderShowsTheResultAndLeadsToMyOrders() throws Exception {
        PaymentActivity payment = open(PaymentActivity.class, toPayment());
        WebView web = payment.findViewById(R.id.vWeb);
        // The message is the URL actually loaded, printed if the prefix check fails.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(Backend.URL + "/pay/food?orderId="));
        long id = ((PaymentExtra) payment.getIntent().getParcelableExtra("extra_data")).getOrderId();
        // Marks the order paid through the stub endpoint and takes the return URL it answers with.
        String back = new JSONObject(Backend.call("POST", "/stub/food/pay", "{\"orderId\":" + id + "}")).getString("returnUrl");
        // The page-finished callbacks for the first page are fired before the return URL is
        // loaded.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl(back); // the bank's page sends the paid user back
        View result = payment.findViewById(R.id.main_frame);
        AppStart.await(() -> AppStart.texts(result).contains("Order paid"));
        assertEquals(Arrays.asList("Order paid", "Your order will be brought to your seat.", "My orders"), AppStart.texts(result));
        click(result, "My orders");
        Intent orders = AppDriver.next();
        assertEquals(MainActivity.class.getName(), orders.getComponent().getClassName());
        // The My orders intent goes to the existing main controller through newIntent, not to a
        // newly built MainActivity, after the payment screen in front is stopped.
        top.pause().stop();
        main.newIntent(orders).start().resume(); // singleTop: the main screen is brought back
        View list = main.get().findViewById(R.id.main_frame);
        AppStart.await(() -> AppStart.texts(list).contains("Paid"));
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).containsAll(Arrays.asList("Order #" + id, "Paid", "390 ₽")));
        assertEquals(1, ((ViewPager) list.findViewById(R.id.vPager)).getCurrentItem()); // the My orders page
    }

    @Test
    public void myOrdersListTheOrderAndOpenItsDetail() throws Exception {
        // Leaves the order unpaid with the payment screen on top; that screen is stopped so the
        // main screen can be resumed.
        toPayment(); // the order made and left unpaid; the user comes back to the main screen
        top.pause().stop();
        main.start().resume();
        View food = main.get().findViewById(R.id.main_frame);
        ((View) AppDriver.search(main.get().getWindow().getDecorView(), "My orders").getParent()).performClick();
        AppStart.await(() -> AppStart.texts(food).contains("Not paid"));
        // Order #1 is the only order made in this test; it is Not paid because the payment page
        // was never completed.
        assertTrue(AppStart.texts(food).toString(), AppStart.texts(food).containsAll(Arrays.asList("Order #1", "Not paid", "390 ₽")));
        click(food, "Order #1");
        View detail = open(FoodOrderDetailActivity.class, AppDriver.next()).findViewById(R.id.vRecycler);
        AppStart.await(() -> AppStart.texts(detail).contains("Pie"));
        // × 2 and × 1 are the amounts put in the cart by fillCart.
        assertTrue(AppStart.texts(detail).toString(), AppStart.texts(detail).containsAll(Arrays.asList("Order #1", "Not paid", "Pie", "× 2", "Coffee",
                "× 1", "Sector B2, row 4, seat 2", "390 ₽")));
    }

    @Test
    public void aCartEmptiedOfItsDishesMakesNoOrder() throws Exception {
        View cart = open(FoodCartActivity.class, toCart()).findViewById(R.id.vRecycler);
        AppStart.await(() -> AppStart.texts(cart).contains("Pay"));
        // Pie is deleted twice to match its amount of 2, and Coffee once; the row is looked up
        // again before each click.
        row(cart, "Pie").findViewById(R.id.vDelete).performClick();
        row(cart, "Pie").findViewById(R.id.vDelete).performClick();
        row(cart, "Coffee").findViewById(R.id.vDelete).performClick();
        // top is the cart screen here, so this reads its main frame rather than the list.
        View screen = ((Activity) top.get()).findViewById(R.id.main_frame);
        AppStart.await(() -> AppStart.texts(screen).contains("Your cart is empty"));
        assertEquals(Arrays.asList("Your cart is empty"), AppStart.texts(screen));
        // The backend's list of orders is an empty JSON array: no order was created.
        assertEquals("[]", Backend.call("GET", "/stub/food/orders", null));
    }

    /** The seat B2, row 4, seat 2 chosen: the intent of the menu. */
    private Intent toMenu() throws Exception {
        // The same choices as the seat test (stand B, sector B2, row 4, seat 2), without its
        // assertions.
        View form = openFood();
        click(form, "B");
        click(form, NOT_SELECTED);
        click(dialog(), "Sector B2");
        click(form, NOT_SELECTED);
        click(dialog(), "Row 4");
        click(form, NOT_SELECTED);
        click(dialog(), "Seat 2");
        click(form, "Next");
        return AppDriver.next();
    }

    /** The sector's menu with two pies and a coffee put in the cart. */
    private FoodMenuActivity fillCart() throws Exception {
        FoodMenuActivity menu = open(FoodMenuActivity.class, toMenu());
        View list = menu.findViewById(R.id.vRecycler);
        // The menu's dishes load after setup, so the list is awaited before rows are looked up.
        AppStart.await(() -> AppStart.texts(list).contains("Pie"));
        // btnToCart puts the first unit in the cart and btnAdd raises Pie to 2; settle() then lets
        // the cart count update.
        row(list, "Pie").findViewById(R.id.btnToCart).performClick();
        row(list, "Pie").findViewById(R.id.btnAdd).performClick();
        row(list, "Coffee").findViewById(R.id.btnToCart).performClick();
        settle();
        return menu;
    }

    /** The cart opened from the filled menu: its intent. */
    private Intent toCart() throws Exception {
        FoodMenuActivity menu = fillCart();
        // The cart item's click starts the cart; its intent is returned, not a built screen.
        shadowOf(menu).clickMenuItem(R.id.cart);
        return AppDriver.next();
    }

    /** The terms accepted and Pay pressed in the cart: the intent of the payment. */
    private static Intent pay(View cart) throws InterruptedException {
        AppStart.await(() -> AppStart.texts(cart).contains("Pay"));
        // The rules check box is ticked before Pay; Pay without it is not tested.
        cart.findViewById(R.id.vRulesCheck).performClick();
        click(cart, "Pay");
        return AppDriver.next();
    }

    /** The order made in the cart: the intent of its payment. */
    private Intent toPayment() throws Exception {
        return pay(open(FoodCartActivity.class, toCart()).findViewById(R.id.vRecycler));
    }

    /** The screen an intent opens, in front of the one before (which the device pauses and stops). */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // top must already be set; openFood() sets it to the main screen, so every chain of steps
        // starts there.
        top.pause().stop();
        ActivityController<T> next = Robolectric.buildActivity(screen, intent).setup();
        top = next;
        return next.get();
    }

    /** The row of a list that shows this text. */
    private static View row(View list, String text) {
        // Searches direct children only and returns the first whose subtree shows the text; with
        // no match it fails, listing the texts shown. The cast fails if list is not a ViewGroup.
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (AppDriver.search(group.getChildAt(i), text) != null) return group.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + AppStart.texts(list));
    }

    /** Signed in, from the app's start to the drawer's FOOD: its new order form. */
    private View openFood() throws Exception {
        // Signs in before the splash is driven; main and top then both hold the main screen's
        // controller.
        AppDriver.signIn();
        main = AppDriver.throughSplash();
        top = main;
        Fragment food = AppDriver.openSection(main.get(), "FOOD", FoodRootFragment.class);
        // The form is the first child fragment of the FOOD section; its view is awaited until the
        // Sector label is shown.
        Fragment form = food.getChildFragmentManager().getFragments().get(0);
        AppStart.await(() -> AppStart.texts(form.getView()).contains("Sector"));
        return form.getView();
    }

    private static View dialog() throws InterruptedException {
        // Waits until a dialog exists and shows some text, then returns the latest dialog's root
        // view, the one the last click opened.
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null && !AppStart.dialogTexts().isEmpty());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<String> dialogTexts() throws InterruptedException {
        // Called only for its wait, so the texts are read from a dialog that is already shown.
        dialog();
        return AppStart.dialogTexts();
    }

    /** Clicks, as a user taps, the shown text's view or its nearest clickable parent; then lets the app work. */
    private static void click(View root, String text) throws InterruptedException {
        AppDriver.click(root, text);
        settle();
    }

    /** Lets the app handle what the user did. */
    private static void settle() throws InterruptedException {
        // Three rounds of idling the main looper, each followed by a 100 ms sleep (about 300 ms in
        // all), giving background work time to post its results and the looper a chance to run
        // them.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }
}
