/*
 * Runs TicketsOrdersPresenter against a faked TicketsRepository whose getUserOrders returns
 * whatever Single the test has put in answer. A recording view keeps every setError call, and the
 * test kit captures the router's commands, so navigation and system messages can be checked.
 * Resource strings come back as "#" followed by their id, so messages are compared by resource id.
 * Each test sets answer, then attaches or updates, then idles the main looper so that work posted
 * there has run before the asserts.
 */
package com.brarolia.ui.screens.ticketsOrders;

import android.app.Application;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brarolia.R;
import com.brarolia.data.repositories.CashRepository;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.TicketsRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.navigation.cicerone.commands.NavigateWithResult;
import com.brarolia.ui.postAdapter.PostAdapter;
import com.brarolia.ui.screens.PresenterTestKit;
import com.brarolia.ui.screens.PresenterTestKit.Fake;
import com.brarolia.ui.screens.base.RecyclerActionsMvpView;
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor;
import com.brarolia.ui.screens.ticketsOrders.mappers.TicketOrdersMapper;
import com.brarolia.ui.screens.ticketsOrders.models.TicketOrderResponseEntity;
import com.brarolia.ui.screens.ticketsOrders.presenters.TicketsOrdersPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.SystemMessage;
import rx.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My ticket orders: what an empty list, a signed-out user, a failed refresh and a failed load show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketsOrdersPresenterTest {

    /** One setError call. */
    static final class Error {
        /**
         * Fields mirror the arguments of one setError call, kept in the order the view received
         * them.
         */
        final String message;
        final int image;
        final String action;
        final Function0<Unit> onAction;

        Error(String message, int image, String action, Function0<Unit> onAction) {
            this.message = message;
            this.image = image;
            this.action = action;
            this.onAction = onAction;
        }
    }

    /**
     * Only setError is recorded, and the other getters return null. The tests rely on the paths
     * they cover not using the adapter, progress or refresh views.
     */
    static final class View implements RecyclerActionsMvpView {
        final List<Error> errors = new ArrayList<>();

        @Override public PostAdapter getPostsAdapter() { return null; }
        @Override public ProgressBar getProgressView() { return null; }
        @Override public FrameLayout getErrorContainer() { return null; }
        @Override public SwipeRefreshLayout getRefreshView() { return null; }

        @Override
        public void setError(String message, int image, String actionMessage, Function0<Unit> action) {
            errors.add(new Error(message, image, actionMessage, action));
        }
    }

    private final Fake<TicketsRepository> tickets = PresenterTestKit.fake(TicketsRepository.class);
    private final BraroliaRouter router = new BraroliaRouter();
    private final List<Command> commands = PresenterTestKit.commandsOf(router);
    private final View view = new View();
    /**
     * The fake reads this field on each call, so changing it between calls changes the next
     * response. The failed-refresh test relies on this.
     */
    private Single<TicketOrderResponseEntity> answer;
    private TicketsOrdersPresenter presenter;

    @Before
    public void setUp() throws Exception {
        // The app scope is installed before the interactor and presenter are built.
        PresenterTestKit.installAppScope(PresenterTestKit.res());
        // The lambda reads answer when getUserOrders is called, not when it is registered.
        tickets.on("getUserOrders", a -> answer);
        TicketsInteractor interactor = new TicketsInteractor(tickets.instance,
                PresenterTestKit.fake(CashRepository.class).instance, PresenterTestKit.fake(PreferenceRepository.class).instance);
        // The presenter gets the real mapper, so the response entity goes through the same mapping
        // the app uses.
        presenter = new TicketsOrdersPresenter(interactor, router, new TicketOrdersMapper(), PresenterTestKit.res());
    }

    private void attach() {
        presenter.attach(view);
        // Idling runs the load's results, which are posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HttpException http(int code) {
        // The tests vary only the status code. The body is always an empty JSON object.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    @Test
    public void noOrdersShowsThePlaceholderWithoutAction() {
        // An order list of null counts as having no orders.
        answer = Single.just(new TicketOrderResponseEntity(null));
        attach();

        Error error = view.errors.get(0);
        assertEquals("#" + R.string.no_orders, error.message);
        assertEquals(R.drawable.placeholder_no_info, error.image);
        // A null action means the placeholder shows no button.
        assertNull(error.onAction);
    }

    @Test
    public void signedOutUserIsOfferedTheLogin() {
        // A 401 answer marks the user as signed out.
        answer = Single.error(http(401));
        attach();

        Error error = view.errors.get(0);
        assertEquals("#" + R.string.auth_access, error.message);
        assertEquals("#" + R.string.login, error.action);
        // Invoking the action is what sends the navigation command to the router.
        error.onAction.invoke();
        NavigateWithResult login = (NavigateWithResult) commands.get(0);
        assertEquals("login", login.getScreenKey());
        // Login is opened for a result, so the presenter can react when the user comes back.
        assertEquals(658, login.getRequestCode());
    }

    @Test
    public void failedRefreshKeepsTheListAndShowsAMessage() {
        answer = Single.just(new TicketOrderResponseEntity(new ArrayList<>()));
        attach();
        // Clearing the first load's errors leaves only what the refresh records.
        view.errors.clear();

        answer = Single.error(http(500));
        presenter.update();
        shadowOf(Looper.getMainLooper()).idle();

        // After a list has loaded, a failure does not replace the screen with an error. It goes
        // out as a SystemMessage command instead.
        assertTrue(view.errors.isEmpty());
        assertEquals("#" + R.string.request_error, ((SystemMessage) commands.get(0)).getMessage());
    }

    @Test
    public void failedFirstLoadOffersARepeat() {
        answer = Single.error(http(500));
        attach();

        Error error = view.errors.get(0);
        assertEquals(R.drawable.placeholder_no_connect, error.image);
        assertEquals("#" + R.string.repeat, error.action);
        // The repeat action requests again, so getUserOrders has been called twice, counting the
        // first load.
        error.onAction.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tickets.calls("getUserOrders").size());
    }

    @Test
    public void orderTapOpensItsDetail() {
        // No view needs to be attached: a tap only sends a Forward command that carries the order
        // id as transition data.
        presenter.handleOrderClick(42L);
        Forward forward = (Forward) commands.get(0);
        assertEquals("ticket_order_detail_activity", forward.getScreenKey());
        assertEquals(42L, forward.getTransitionData());
    }
}
