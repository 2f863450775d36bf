/*
 * Robolectric tests drive the store screen by screen the way a user would, against the catalogue,
 * stock and orders served by the Backend rule. Each test starts at openStore, which builds
 * MainActivity once and switches to the STORE tab, and then follows each activity the app starts
 * with go, which checks the next intent's target and builds that activity as the new top.
 * Assertions read on-screen text through AppStart and AppDriver, the cart through
 * StoreCartRepository, and orders and bonus cards straight from the backend. The fields main and
 * top carry the current activities between helpers, so go must be called right after the click
 * that starts an activity.
 */
package com.brarolia.ui.screens.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.PostId;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.ui.navigation.bottombar.BottomBarItemView;
import com.brarolia.ui.screens.orders.OrdersFragment;
import com.brarolia.ui.screens.payment.PaymentActivity;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.store.views.ProductSimpleView;
import com.brarolia.ui.screens.storeCart.StoreCartActivity;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.ui.screens.storeCart.views.CartView;
import com.brarolia.ui.screens.store_category.StoreCategoryActivity;
import com.brarolia.ui.screens.store_category.StoreSubCategoryActivity;
import com.brarolia.ui.screens.store_category.adapters.SubCatPagerAdapter;
import com.brarolia.ui.screens.store_category_filters.FiltersActivity;
import com.brarolia.ui.screens.store_orders.OrdersActivity;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.ui.screens.store_product.ProductActivity;
import com.brarolia.ui.screens.store_search.StoreSearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store, from the STORE tab of the bottom bar, against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StoreTest {
    /**
     * A JUnit rule field, created with each test instance and applied around each test method.
     */
    @Rule public Backend backend = new Backend();

    /**
     * Null at the start of every test; openStore builds it on its first call and resumes it on
     * later ones.
     */
    private ActivityController<MainActivity> main;
    /**
     * The activity in front: main after openStore, otherwise the one go built last; toolbar
     * lookups such as cartView(top.get()) read from it.
     */
    private ActivityController<? extends Activity> top;

    @Test
    public void showcaseShowsCategoriesAndProductListsWithAnEmptyCart() throws Exception {
        Fragment store = openStore();
        assertTrue(AppStart.texts(store.getView()).containsAll(Arrays.asList(
                "Clothing", "Home shirt 2025", "4990 ₽", "5990 ₽", "Training tee", "Knitted scarf")));
        // The cart badge's amount stays hidden while the cart is empty.
        assertEquals(View.GONE, cartView(top.get()).findViewById(R.id.vAmount).getVisibility());
    }

    @Test
    public void categoriesOpenTheirProductListsPageByPage() throws Exception {
        AppDriver.click(openStore().getView(), "Clothing");
        StoreCategoryActivity clothing = go(StoreCategoryActivity.class);
        // Products arrive asynchronously, so the test polls before it reads the tabs.
        AppStart.await(() -> texts(clothing).contains("Home shirt 2025"));
        assertTrue(texts(clothing).containsAll(Arrays.asList("T-shirts", "Scarves")));
        // page reads the tab the pager shows, the first one right after opening.
        assertEquals(Arrays.asList("Home shirt 2025", "Away shirt 2025", "Training tee"), titles(page(clothing)));
        StoreCategoryActivity turned = (StoreCategoryActivity) top.recreate().get(); // the category loads again
        AppStart.await(() -> texts(turned).contains("Home shirt 2025"));
        assertTrue(texts(turned).containsAll(Arrays.asList("T-shirts", "Scarves")));
        top.pause().stop().destroy(); // back to the showcase

        // On this second call openStore resumes the existing main instead of building it again.
        View store = openStore().getView();
        // Scrolling the list that holds Clothing brings Souvenirs into view.
        ancestor(AppDriver.search(store, "Clothing"), RecyclerView.class).scrollToPosition(1);
        AppStart.await(() -> AppStart.texts(store).contains("Souvenirs"));
        AppDriver.click(store, "Souvenirs"); // no sub-categories: its products at once
        // Two calls to go: the category screen starts first, then onCategoryReady replaces it with
        // the sub-category screen because Souvenirs has no sub-categories.
        go(StoreCategoryActivity.class);
        StoreSubCategoryActivity souvenirs = go(StoreSubCategoryActivity.class);
        RecyclerView list = souvenirs.findViewById(R.id.vRecycler);
        // The first page holds 50 products; scrolling far past the end loads the next page, which
        // brings the count to 60.
        AppStart.await(() -> products(list) == 50);
        list.scrollBy(0, 100000);
        AppStart.await(() -> products(list) == 60);
    }

    @Test
    public void filtersByColourAndSizeNarrowTheList() throws Exception {
        AppDriver.click(openStore().getView(), "Clothing");
        StoreCategoryActivity clothing = go(StoreCategoryActivity.class);
        AppStart.await(() -> texts(clothing).contains("Home shirt 2025"));
        // The menu item with id 1 starts the filters screen, as the next go checks.
        menu(clothing).performIdentifierAction(1, 0);
        FiltersActivity filters = go(FiltersActivity.class);
        AppStart.await(() -> texts(filters).contains("XL"));
        assertTrue(texts(filters).containsAll(Arrays.asList("S", "M", "L", "XL")));
        // The first shown RecyclerView inside the filter list is taken as the colour row.
        RecyclerView colours = find(filters.findViewById(R.id.vFilters), RecyclerView.class, 0);
        colours.getChildAt(0).findViewById(R.id.color_frame).performClick(); // red: no longer the white shirt's M
        AppDriver.click(filters.getWindow().getDecorView(), "S");
        menu(filters).performIdentifierAction(R.id.done, 0);
        Intent result = shadowOf(filters).getResultIntent();
        // Robolectric does not deliver the result on its own, so the filter screen's result code
        // and intent are handed back to the category screen with the intent it started.
        shadowOf(clothing).receiveResult(shadowOf(clothing).getNextStartedActivityForResult().intent,
                shadowOf(filters).getResultCode(), result);
        // Red and size S together leave only the training tee.
        AppStart.await(() -> titles(page(clothing)).equals(Arrays.asList("Training tee")));
    }

    @Test
    public void searchFindsProductsByTitleAndSaysWhenNothingMatches() throws Exception {
        Fragment store = openStore();
        // The search item lives in the main screen's toolbar and swaps the section shown in
        // main_frame.
        menu(top.get()).performIdentifierAction(R.id.search, 0);
        AppStart.await(() -> section() instanceof StoreSearchFragment);
        EditText input = top.get().findViewById(R.id.search_input);
        input.setText("badge"); // 60 badges: a second page comes on scrolling
        AppStart.await(() -> {
            // Each retry scrolls again, so polling keeps asking for further pages until the
            // sixtieth badge shows.
            find(section().getView(), RecyclerView.class, 0).scrollBy(0, 20000);
            return titles(section().getView()).contains("Club badge No. 60");
        });
        input.setText("shirt"); // a new query starts again from its first page
        AppStart.await(() -> AppStart.texts(section().getView()).contains("Away shirt 2025"));
        // Exactly the two shirts, with no badges left over from the previous query.
        assertEquals(Arrays.asList("Home shirt 2025", "Away shirt 2025"), titles(section().getView()));
        input.setText("umbrella");
        // An unmatched query shows the no_products message and an empty grid.
        AppStart.await(() -> AppStart.texts(section().getView()).contains(top.get().getString(R.string.no_products)));
        assertTrue(titles(section().getView()).isEmpty());
    }

    @Test
    public void productAddsTheChosenSizeToTheCart() throws Exception {
        AppDriver.click(openStore().getView(), "Home shirt 2025");
        ProductActivity product = go(ProductActivity.class);
        AppStart.await(() -> texts(product).contains("Polyester") || texts(product).contains("The home shirt of the season."));
        AppDriver.click(product.getWindow().getDecorView(), "L");
        product.findViewById(R.id.buy_button).performClick();
        // The line is read from the repository, so the check does not depend on how the cart
        // screen renders.
        OrderProductModel line = BraroliaApp.getAppScope().getInstance(StoreCartRepository.class).getOrder().getProducts().get(0);
        assertEquals(101, line.getId());
        assertEquals("L", line.getSizeTitle());
        assertEquals(1, line.getCount());
        // The badge in the product screen's toolbar counts the one item just added.
        assertEquals("1", ((TextView) cartView(product).findViewById(R.id.vAmount)).getText().toString());
        TextView buy = product.findViewById(R.id.buy_button);
        AppStart.await(() -> buy.getText().toString().equals(product.getString(R.string.no_remains))); // the last L
        assertFalse(buy.isEnabled());
    }

    @Test
    public void productWithoutAColourGoesToTheCartWithItsSize() throws Exception {
        StoreCartActivity cart = toCart("Knitted scarf", "One size"); // the stand-in's scarf has no colour
        // The line keeps a null colour rather than a made-up one.
        assertNull(cartLines().get(0).getColor());
        assertTrue(texts(cart).toString(), texts(cart).contains("One size"));
    }

    @Test
    public void cartCountsAmountsAndAsksToLogInBeforeTheOrder() throws Exception {
        StoreCartActivity cart = toCart("Home shirt 2025", "M");
        View row = AppDriver.search(cart.getWindow().getDecorView(), "Home shirt 2025");
        assertNotNull(row);
        assertEquals("4990 ₽", ((TextView) cart.findViewById(R.id.vTotalCostValue)).getText().toString());
        // ancestor climbs from the title to its row so the row's own add button is pressed.
        ancestor(row, ProductSimpleView.class).findViewById(R.id.item_amount_add).performClick();
        // One more shirt doubles the total: 2 × 4990 = 9980.
        AppStart.await(() -> "9980 ₽".equals(((TextView) cart.findViewById(R.id.vTotalCostValue)).getText().toString()));
        assertEquals(2, cartLines().get(0).getCount());
        AppDriver.click(cart.getWindow().getDecorView(), cart.getString(R.string.next));
        // Not signed in, so the next step shows the registration dialog instead of going on.
        assertTrue(AppStart.dialogTexts().contains(cart.getString(R.string.store_registration_required)));
    }

    @Test
    public void theStockCheckTakesOffWhatIsSoldOut() throws Exception {
        // Signing in first lets the stock check run when the next step is pressed.
        AppDriver.signIn();
        StoreCartActivity cart = toCart("Home shirt 2025", "L");
        Backend.call("POST", "/stub/store/order", // another order takes the last L first
                "{\"phone\":\"79990000001\",\"products\":[{\"id\":101,\"size\":{\"title\":\"L\"},\"count\":1}]}");
        AppDriver.click(cart.getWindow().getDecorView(), cart.getString(R.string.next));
        AppStart.await(() -> !AppStart.dialogTexts().isEmpty());
        // The whole dialog text is compared, trailing blank lines included, and the list is
        // printed on failure.
        assertTrue(AppStart.dialogTexts().toString(), AppStart.dialogTexts().contains("Home shirt 2025 (L): 0 left\n\n"));
        // The sold-out line is removed from the cart.
        assertTrue(cartLines().isEmpty());
    }

    @Test
    public void checkoutByCourierMakesAnUnpaidOrderAndPayingItShowsTheResult() throws Exception {
        // toDelivery leaves the cart at its delivery step with one shirt in M.
        StoreCartActivity cart = toDelivery();
        View screen = cart.getWindow().getDecorView();
        AppStart.await(() -> cart.findViewById(R.id.delivery_courier) != null);
        cart.findViewById(R.id.delivery_courier).performClick();
        AppDriver.click(screen, cart.getString(R.string.next));
        AppStart.await(() -> cart.findViewById(R.id.city_input) != null);
        cart.findViewById(R.id.city_input).performClick(); // the city search over the step
        AppStart.await(() -> cart.findViewById(R.id.search_input).isShown());
        ((EditText) cart.findViewById(R.id.search_input)).setText("Ros");
        AppDriver.click(screen, "Rostov-on-Don");
        // Picking a suggestion fills the city field on the address step.
        AppStart.await(() -> "Rostov-on-Don".equals(text(cart, R.id.city_input)));
        ((EditText) cart.findViewById(R.id.street_input)).setText("Sadovaya");
        ((EditText) cart.findViewById(R.id.home_input)).setText("12");
        AppDriver.click(screen, cart.getString(R.string.next));
        AppStart.await(() -> cart.findViewById(R.id.credit_card_online) != null);
        cart.findViewById(R.id.credit_card_online).performClick();
        AppDriver.click(screen, cart.getString(R.string.next));
        // 4990 for the shirt plus 600 for the courier gives 5590.
        List<String> check = Arrays.asList("Home shirt 2025", "Rostov Oblast, Rostov-on-Don, Sadovaya, 12", "Courier, 600 ₽", "5590 ₽");
        AppStart.await(() -> texts(cart).containsAll(check)); // 400 for 0.3 kg, 200 outside the home region
        assertEquals("5590 ₽", text(cart, R.id.final_cost));

        AppDriver.click(screen, cart.getString(R.string.order_create));
        PaymentActivity payment = go(PaymentActivity.class);
        // Creating the order empties the cart before the payment screen shows.
        assertTrue(cartLines().isEmpty());
        WebView web = payment.findViewById(R.id.vWeb);
        String form = shadowOf(web).getLastLoadedUrl();
        // The backend numbers the first order of a test 5001, and the payment form is loaded for
        // it.
        assertEquals(Backend.URL + "/market/payment?orderId=5001", form);
        // Before paying, the order's payment page still reports NOT_PAYED.
        assertTrue(Backend.call("GET", "/market/payment?orderId=5001", null).contains("NOT_PAYED"));
        JSONObject address = firstOrder().getJSONObject("deliveryAddress");
        assertEquals("Rostov Oblast", address.getString("region"));
        assertEquals("161", address.getString("cityId"));
        assertEquals("Sadovaya", address.getString("street"));
        // The pay call marks order 5001 paid and returns the URL the web view is expected to reach
        // next.
        String back = new JSONObject(Backend.call("POST", "/stub/store/pay", "{\"orderId\":5001}")).getString("returnUrl");
        shadowOf(web).getWebViewClient().onPageStarted(web, back, null); // the bank's form goes back to the app
        AppStart.await(() -> texts(payment).contains(payment.getString(R.string.store_payment_success_title)));
        assertTrue(texts(payment).contains(payment.getString(R.string.store_payment_success_description)));
        AppDriver.click(payment.getWindow().getDecorView(), payment.getString(R.string.store_payment_success_action));
        // The success action opens OrdersActivity with the STORE orders type.
        Intent orders = AppDriver.next();
        assertEquals(OrdersActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(OrdersFragment.Type.STORE, orders.getSerializableExtra("extra_data"));
    }

    @Test
    public void pickupWithABonusCardSpendsTheChosenAmount() throws Exception {
        StoreCartActivity cart = toDelivery();
        View screen = cart.getWindow().getDecorView();
        AppStart.await(() -> cart.findViewById(R.id.delivery_pickup) != null);
        AppDriver.click(screen, cart.getString(R.string.next)); // pickup, the default
        AppDriver.click(screen, "1000 0001"); // a card of me/soap
        AppStart.await(() -> cart.findViewById(R.id.vSeek) != null && cart.findViewById(R.id.vSeek).isShown());
        // The slider's maximum equals the card's balance.
        assertEquals(300, ((SeekBar) cart.findViewById(R.id.vSeek)).getMax()); // the card's 300 points
        ((EditText) cart.findViewById(R.id.vInput)).setText("200");
        cart.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> cart.findViewById(R.id.credit_card_online) != null);
        cart.findViewById(R.id.credit_card_online).performClick();
        AppDriver.click(screen, cart.getString(R.string.next));
        // 4990 less the 200 points gives 4790.
        AppStart.await(() -> "4790 ₽".equals(text(cart, R.id.final_cost)));
        List<String> check = Arrays.asList("Club store at the stadium", "Pickup, Free", "Card 1000 0001", "- 200 denarii");
        assertTrue(texts(cart).toString(), texts(cart).containsAll(check)); // 4990 less the 200 points

        AppDriver.click(screen, cart.getString(R.string.order_create));
        go(PaymentActivity.class);
        JSONObject order = firstOrder();
        assertEquals(200, order.getInt("paidByBonus"));
        assertEquals(4790, order.getInt("amount"));
        JSONObject card = new JSONObject(Backend.call("GET", "/stub/tickets/state", null))
                .getJSONObject("cards").getJSONArray("79990000001").getJSONObject(0);
        // 300 points less the 200 spent leave 100 on the card.
        assertEquals(100, card.getInt("activeBalance"));
    }

    @Test
    public void myOrdersListTheOrdersAndOpenOne() throws Exception {
        AppDriver.signIn();
        // Two orders are made directly on the backend: 5001 with two scarves and 5002 with one
        // shirt; only 5001 is then paid.
        Backend.call("POST", "/stub/store/order", "{\"phone\":\"79990000001\",\"products\":["
                + "{\"id\":111,\"size\":{\"title\":\"One size\"},\"count\":2}],\"paymentType\":\"CARD\","
                + "\"deliveryAddress\":{\"city\":\"Moscow\",\"region\":\"Moscow\",\"street\":\"Tverskaya\",\"home\":\"1\"}}");
        Backend.call("POST", "/stub/store/order", "{\"phone\":\"79990000001\",\"products\":["
                + "{\"id\":103,\"size\":{\"title\":\"S\"},\"count\":1}],\"paymentType\":\"CARD\",\"deliveryRequired\":false}");
        Backend.call("POST", "/stub/store/pay", "{\"orderId\":5001}");
        openStore();
        cartView(top.get()).performClick(); // an empty cart offers my orders
        StoreCartActivity cart = go(StoreCartActivity.class);
        AppStart.await(() -> cart.findViewById(R.id.vAction) != null);
        cart.findViewById(R.id.vAction).performClick();
        OrdersActivity orders = go(OrdersActivity.class);
        AppStart.await(() -> texts(orders).contains("Order #5001"));
        List<String> list = texts(orders);
        // 2580 is the total for the two scarves of order 5001.
        assertTrue(list.toString(), list.containsAll(Arrays.asList("Order #5002", "1990 ₽", "Not paid", "Order #5001", "2580 ₽", "Paid")));
        // The higher-numbered order is listed above the lower one.
        assertTrue(list.indexOf("Order #5002") < list.indexOf("Order #5001"));
        AppDriver.click(orders.getWindow().getDecorView(), "Order #5001");
        AppStart.await(() -> texts(orders).contains("Knitted scarf"));
        assertTrue(texts(orders).toString(), texts(orders).containsAll(Arrays.asList("Knitted scarf", "2580 ₽", "Moscow, Moscow, Tverskaya, 1")));
    }

    /** The first of the signed-in user's store orders, as the stand-in keeps it. */
    private static JSONObject firstOrder() throws Exception {
        // The signed-in user's token goes in the Authorization header of the orders request.
        String token = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getToken();
        // Index 0 of the orders array.
        return new JSONObject(Backend.call("GET", "/market/allOrders", null, "Authorization", token))
                .getJSONArray("orders").getJSONObject(0);
    }

    // --- the user's path

    /** A signed-in user's cart with a home shirt in M, through the contact step (the profile's e-mail) to delivery. */
    private StoreCartActivity toDelivery() throws Exception {
        // Signing in makes the contact step fill in the profile's e-mail.
        AppDriver.signIn();
        StoreCartActivity cart = toCart("Home shirt 2025", "M");
        View screen = cart.getWindow().getDecorView();
        AppDriver.click(screen, cart.getString(R.string.next));
        // Waits until the contact step has filled in the e-mail before going on to delivery.
        AppStart.await(() -> "fan@example.org".equals(text(cart, R.id.email_input)));
        AppDriver.click(screen, cart.getString(R.string.next));
        return cart;
    }

    /**
     * Opens a product from the showcase, picks a size, buys one and opens the cart from the
     * product screen's toolbar; returns once the cart lists the product.
     */
    private StoreCartActivity toCart(String product, String size) throws Exception {
        AppDriver.click(openStore().getView(), product);
        ProductActivity page = go(ProductActivity.class);
        // Sizes load with the product, so the test waits for the wanted size to show.
        AppStart.await(() -> AppDriver.search(page.getWindow().getDecorView(), size) != null);
        AppDriver.click(page.getWindow().getDecorView(), size);
        page.findViewById(R.id.buy_button).performClick();
        cartView(page).performClick();
        StoreCartActivity cart = go(StoreCartActivity.class);
        AppStart.await(() -> AppDriver.search(cart.getWindow().getDecorView(), product) != null);
        return cart;
    }

    private static List<OrderProductModel> cartLines() {
        StoreOrderModel order = BraroliaApp.getAppScope().getInstance(StoreCartRepository.class).getOrder();
        // A null order and a null product list both give an empty list, so callers can use isEmpty
        // or get(0) directly.
        return order == null || order.getProducts() == null ? new ArrayList<>() : order.getProducts();
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Null when the id is not found or the view is not a TextView.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The app from its start to the STORE tab of the bottom bar; the showcase once it shows. */
    private Fragment openStore() throws Exception {
        if (main == null) {
            // Skipping the language choice lets throughSplash reach the main screen.
            BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
            main = AppDriver.throughSplash();
        } else {
            // Resumes main after go paused it for another activity.
            main.resume();
        }
        top = main;
        ViewGroup bar = top.get().findViewById(R.id.bottom_bar_items_container);
        // Clicks every bar item whose id is STORE; the others are left alone.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("STORE".equals(((BottomBarItemView) bar.getChildAt(i)).getBarItemId())) bar.getChildAt(i).performClick();
        }
        // Waits until the store section is shown and its data has loaded, with the scarf's title
        // as the sign.
        AppStart.await(() -> section() instanceof StoreFragment && AppStart.texts(section().getView()).contains("Knitted scarf"));
        return section();
    }

    /** The activity the app starts next, the one before it paused. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T go(Class<T> type) throws InterruptedException {
        // The intent the app started last; its component must be the expected class.
        Intent next = AppDriver.next();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The previous top is paused, not destroyed, so openStore can resume main later.
        top.pause();
        // setup runs the new activity through create, start and resume with the intent the app
        // sent.
        top = Robolectric.buildActivity(type, next).setup();
        // The unchecked cast holds because the class name was checked above.
        return (T) top.get();
    }

    private Fragment section() {
        // The main screen shows its sections in main_frame, so the store and search fragments are
        // found there.
        return main.get().getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    static android.view.Menu menu(Activity activity) {
        View bar = activity.findViewById(R.id.toolbar_menu); // the app's toolbar's options menu bar
        // Falls back to the plain toolbar on screens without the menu bar.
        return ((Toolbar) (bar != null ? bar : activity.findViewById(R.id.toolbar))).getMenu();
    }

    static CartView cartView(Activity activity) {
        // The cart badge is the action view of the store_cart menu item.
        return (CartView) menu(activity).findItem(R.id.store_cart).getActionView();
    }

    static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    /** The product titles a product grid shows. */
    static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        // Only the first shown RecyclerView is read; with none the list stays empty.
        RecyclerView list = find(root, RecyclerView.class, 0);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_title);
            // Only children with a shown title count, so the grid's other rows are left out.
            if (title != null && title.isShown()) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The shown tab of a category's products. */
    static View page(StoreCategoryActivity category) {
        ViewPager pager = category.findViewById(R.id.vPager);
        // Asks the adapter for the fragment at the current pager position and returns its root
        // view.
        return ((SubCatPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
    }

    static <T> T ancestor(View view, Class<T> type) {
        while (!type.isInstance(view)) view = (View) view.getParent();
        return type.cast(view);
    }

    /** How many products a product grid holds (its loader row aside). */
    static int products(RecyclerView list) {
        int n = 0;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Only rows of the STORE_PRODUCT view type count, so the row that loads the next page
            // is left out.
            if (list.getAdapter().getItemViewType(i) == PostId.STORE_PRODUCT) n++;
        }
        return n;
    }

    /** The index-th shown view of a type, depth first. */
    static <T extends View> T find(View view, Class<T> type, int index) {
        List<T> all = new ArrayList<>();
        collect(view, type, all);
        // Null when fewer than index + 1 such views are shown.
        return all.size() > index ? all.get(index) : null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // A hidden view ends the walk for its whole subtree, so nothing under a GONE or INVISIBLE
        // parent counts.
        if (view == null || !view.isShown()) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
