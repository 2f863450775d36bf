/*
 * Base screen fragment that wires dependency injection, an event bus subscription, a presenter and
 * a list with its adapter, then turns presenter callbacks into updates of the list, a progress
 * view, a pull-to-refresh control and an error panel. onCreate opens an injection scope, registers
 * on the bus, records a screen-select statistic and resolves the presenter, first from
 * getPresenter() and then from any @Presenter field. onViewCreated resolves the list and adapter
 * the same way, overridden getters first and annotated fields last, attaches the adapter and binds
 * the presenter. Paging state in currentPage and endlessScrollListener is shared by enableSubload,
 * clearSubLoadListener and the refresh listener.
 */
package com.brarolia.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.eventbus.NetworkAvailableChangeEvent;
import com.brarolia.data.eventbus.SubloadClickEvent;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.data.repositories.StatRepo;
import com.brarolia.ui.interfaces.EndlessRecyclerOnScrollListener;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.Recycler;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.postAdapter.PostModel;
import com.brarolia.ui.screens.other.models.ErrorCM;
import com.brarolia.ui.screens.other.views.ErrorView;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import rx.subscriptions.CompositeSubscription;

import toothpick.Scope;
import toothpick.Toothpick;

public abstract class BaseFragment extends RxFragment implements BaseInterface {

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * The view fields below are optional in the layout and stay null when the inflated layout
     * lacks them, so every use checks for null.
     */
    @Nullable
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    @BindView(com.brarolia.mobile.R.id.progress_bar)
    public View progressBar;
    @Nullable
    @BindView(com.brarolia.mobile.R.id.error_container)
    public FrameLayout errorContainer;
    /**
     * Gets its padding in initPaddings, with the top set below the app bar.
     */
    @Nullable
    @BindView(R.id.process_container)
    FrameLayout processContainer;
    protected TabLayout tabLayout;
    protected boolean tabVisible;
    protected RecyclerView recyclerView;
    protected BasePostAdapter recyclerAdapter;
    protected BasePresenter presenter;
    /**
     * Cleared in onDestroy; clear() unsubscribes every held subscription but leaves the composite
     * reusable.
     */
    protected CompositeSubscription clickListeners = new CompositeSubscription();
    public EndlessRecyclerOnScrollListener endlessScrollListener;
    @BindColor(R.color.colorPrimaryDark)
    public int primaryDarkColor;
    @BindColor(R.color.colorPrimary)
    public int primaryColor;
    @BindColor(R.color.colorAccent)
    public int accentColor;
    /**
     * Mirrors the last flag passed to onLoading.
     */
    public boolean loading = false;
    /**
     * Incremented before each onPageSubLoad and reset to 0 by clearSubLoadListener, so the first
     * sub-load after a reset asks for page 1.
     */
    public int currentPage;
    public boolean pendingDialog;
    /**
     * Set true when the view is destroyed and set back to false on the next onResume.
     */
    public boolean restored;
    public boolean canChangeActivityTitle = true;
    /**
     * Only true after listenNetworkState() found a BaseActivity; until then network events are
     * ignored.
     */
    private boolean listenNetworkState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate; the scope opened here is closed by the same
        // name in onDestroyView.
        Scope fragmentScope = Toothpick.openScopes(BraroliaApp.getAppContext(), "FragmentScope");
        Toothpick.inject(this, fragmentScope);
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
        checkEventBusRegister();
        // The title may be an empty string when the class has no Layout annotation or no title is
        // found.
        BraroliaApp.getAppScope().getInstance(StatRepo.class).sendScreenSelect(getFragmentTitle());
        // Order matters: the presenter from getPresenter() is set first and an @Presenter field
        // found by findAnnotations replaces it, then the presenter is bound before any view
        // exists.
        setPresenter(getPresenter());
        findAnnotations();
        bindDependencies();
    }

    private void initPaddings(int paddingTop) {
        if (processContainer != null && errorContainer != null) {
            // Top padding is app bar height plus paddingTop, while start, end and bottom are
            // copied from errorContainer.
            processContainer.setPadding(errorContainer.getPaddingStart(), ViewUtils.getAppBarHeight(getContext()) + paddingTop, errorContainer.getPaddingEnd(), errorContainer.getPaddingBottom());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-registers in case onStop unregistered this fragment before the result arrived.
        checkEventBusRegister();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkEventBusRegister();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart; events posted while stopped are not delivered.
        EventBus.getDefault().unregister(this);
    }

    private void checkEventBusRegister() {
        // The check is needed because EventBus rejects a second registration of the same
        // subscriber with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clickListeners.clear();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the injection scope is closed.
        unbindDependencies();
        restored = true;
        if (activity() != null) {
            activity().unbindBackgroundLoading();
        }
        Toothpick.closeScope("FragmentScope");
        super.onDestroyView();
    }

    public void bindDependencies() {
        if (presenter != null) {
            presenter.bind(this);
        }
    }

    public void unbindDependencies() {
        if (presenter != null) {
            presenter.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // bind is called here, in onCreate and in onViewCreated, so the presenter's bind runs more
        // than once per lifecycle.
        bindDependencies();
        if (restored) {
            restored = false;
        }
        // canChangeActivityTitle can be turned off by the Layout annotation read in onCreateView.
        if (canChangeActivityTitle) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setTitle(getFragmentTitle());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An override of getFragmentLayout wins; only a 0 falls back to the Layout annotation, and
        // if both give 0 no view is created and no views are bound.
        int layoutId = getFragmentLayout();
        if (layoutId == 0) {
            Layout layout = getClass().getAnnotation(Layout.class);
            if (layout != null) {
                layoutId = layout.id();
                canChangeActivityTitle = layout.canChangeActivityTitle();
            }
        }
        if (layoutId == 0) {
            return null;
        }
        View view = inflater.inflate(layoutId, container, false);
        // Fills the @BindView and @BindColor fields from the new view; the returned unbinder is
        // not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    private void findAnnotations() {
        // getDeclaredFields sees only the concrete subclass's own fields, not inherited ones.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(Presenter.class)) {
                try {
                    field.setAccessible(true);
                    // If several fields carry @Presenter, the last one visited wins; a failed cast
                    // or access is logged and skipped.
                    setPresenter((BasePresenter) field.get(this));
                    field.setAccessible(false);
                } catch (Exception e) {
                    LogUtils.printStack(e);
                }
            }
        }
    }


    /**
     * The order of precedence, from lowest to highest, is getRecyclerView(), then
     * declareRecycler(), then an annotated field. A null from declareRecycler keeps the value from
     * getRecyclerView().
     */
    private void findRecycler() {
        RecyclerView declaredRecycler = declareRecycler();
        if (declaredRecycler != null) {
            setRecyclerView(declaredRecycler);
        }
        // Each field is checked for both annotations, so one scan can set the list and the
        // adapter.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(Recycler.class)) {
                try {
                    field.setAccessible(true);
                    setRecyclerView((RecyclerView) field.get(this));
                    field.setAccessible(false);
                } catch (Exception e) {
                    LogUtils.printStack(e);
                }
            }
            if (field.isAnnotationPresent(RecyclerAdapter.class)) {
                try {
                    field.setAccessible(true);
                    setRecyclerAdapter((BasePostAdapter) field.get(this));
                    field.setAccessible(false);
                } catch (Exception e) {
                    LogUtils.printStack(e);
                }
            }
        }
    }

    /**
     * Override to supply the list; used by findRecycler, where a null keeps the earlier value.
     */
    public RecyclerView declareRecycler() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Padding of 0 places the process container just under the app bar.
        initPaddings(0);
        if (swipeRefreshLayout != null) {
            // A pull-to-refresh resets paging before the forced reload so sub-loading restarts
            // from page 1.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                clearSubLoadListener();
                onRefresh();
            });
            swipeRefreshLayout.setColorSchemeColors(primaryDarkColor);
        }
        // Getters are applied first so findRecycler can override them with declared or annotated
        // values.
        setRecyclerView(getRecyclerView());
        setRecyclerAdapter(getRecyclerAdapter());
        findRecycler();
        // The adapter is attached only when both list and adapter were found.
        if (recyclerView != null) {
            if (recyclerAdapter != null) {
                recyclerView.setAdapter(recyclerAdapter);
                recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            }
        }
        // Binds again now that the views exist.
        bindDependencies();
    }


    protected void onRefresh() {
        if (presenter != null) {
            // true asks the presenter for a forced reload.
            presenter.getApiData(true);
        }
    }

    @Override
    public void onLoadUrl(String url, String text) {

    }

    /**
     * Delivered by the bus while registered: the load-more item is removed and data is reloaded
     * with force.
     */
    @Subscribe
    public void onSubloadClickEvent(SubloadClickEvent event) {
        onSubLoadRemove();
        if (presenter != null) {
            presenter.getApiData(true);
        }
    }

    /**
     * tabVisible is left unchanged when no tab layout was found.
     */
    protected void setTabsVisible(boolean visible) {
        if (tabLayout != null) {
            tabVisible = visible;
            tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Tabs are only wired when the host is a MainActivity that exposes a tab layout.
     */
    protected void initTabLayout(ViewPager pager) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                tabLayout = ((MainActivity) activity).getTabLayout();

                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(pager);
                }

            }
        }
    }

    @Override
    public void onDataLoaded() {
        if (recyclerAdapter != null) {
            recyclerAdapter.removeLastDivider();
        }
    }

    @Override
    public void onPostAdded(BasePostModel postModel) {
        if (recyclerAdapter != null) {
            recyclerAdapter.addPost(postModel);
        }
    }

    @Override
    public void onPostsAdded(ArrayList<BasePostModel> postModels) {
        if (recyclerAdapter != null) {
            recyclerAdapter.updateData(postModels);
        }
    }

    @Override
    public void onPostRemoved(BasePostModel postModel) {
        if (recyclerAdapter != null) {
            recyclerAdapter.removePost(postModel);
        }
    }

    @Override
    public void onLoading(boolean fl) {
        // While loading, pull-to-refresh is disabled and its spinner stopped so only the progress
        // view shows; starting a load also hides any error panel.
        loading = fl;
        if (progressBar != null) {
            progressBar.setVisibility(fl ? View.VISIBLE : View.GONE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(!fl);
            swipeRefreshLayout.setRefreshing(false);
        }
        if (fl) {
            hideError();
        }
    }

    @Override
    public void onClearSubData(int page) {

    }


    @Override
    public void onSubLoadRemove() {
        if (recyclerAdapter != null) {
            recyclerAdapter.removeLoadKit();
        }
    }

    @Override
    public void onSubLoadError() {
        if (recyclerAdapter != null) {
            recyclerAdapter.setLoadKitError();
        }
    }

    @Override
    public void onNeedUpdate(String title, String apkLink, boolean force) {

    }

    @Override
    public void onSetTitle(String title) {

    }

    @Override
    public void onClearData() {
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
    }

    @Override
    public void onUpdateError() {
        // Shows a short toast rather than the error panel, leaving current data in place.
        Toast.makeText(getContext(), ResUtils.getString(R.string.request_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the default no-connection placeholder with a retry listener.
     */
    public void onEmptyData() {
        onEmptyData(null, null, 0, null, true);
    }

    public void onEmptyData(String message, View.OnClickListener listener) {
        onEmptyData(message, null, 0, listener, true);
    }

    /**
     * Uses the no-info placeholder and is not repeatable, so no retry listener is added.
     */
    public void onEmptyData(String message) {
        onEmptyData(message, R.drawable.placeholder_no_info, false);
    }

    public void onEmptyData(String message, String subTitle, View.OnClickListener listener) {
        onEmptyData(message, subTitle, R.drawable.placeholder_no_info, listener, true);
    }

    public void onEmptyData(String message, int drawableRes, boolean repeatable) {
        onEmptyData(message, null, drawableRes, null, repeatable);
    }

    /**
     * Returns without doing anything when detached from an activity.
     */
    public void onEmptyData(String message, String subTitle, int drawableRes, View.OnClickListener listener, boolean repeatable) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        onClearData();
        onLoading(false);
        if (swipeRefreshLayout != null) {
            // Disabled after onLoading(false) has just enabled it, so an empty screen cannot be
            // pulled to refresh.
            swipeRefreshLayout.setEnabled(false);
        }
        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
            errorContainer.removeAllViews();
            // A default retry is added only when none was given and the call is repeatable; it
            // reloads without force.
            if (listener == null && repeatable) {
                listener = v -> {
                    if (presenter != null) {
                        presenter.getApiData(false);
                    }
                };
            }
            // null or empty messages fall back to the generic request error text.
            if (message == null || message.isEmpty()) {
                message = ResUtils.getString(R.string.request_error);
            }
            // -1 means no image, 0 means the default placeholder
            if (drawableRes == -1) {
                drawableRes = 0;
            } else if (drawableRes == 0) {
                drawableRes = R.drawable.placeholder_no_connect;
            }
            // The container was emptied above, so it holds one error view at a time.
            ErrorView errorView = new ErrorView(activity);
            errorView.setModel(new ErrorCM(message, subTitle, drawableRes, listener));
            errorContainer.addView(errorView);
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns the first match or null.
     */
    public BasePostModel getPostModel(Class postModelClass) {
        if (recyclerAdapter != null) {
            for (BasePostModel postModel : recyclerAdapter.getPostModels()) {
                if (postModel.getClass() == postModelClass) {
                    return postModel;
                }
            }
        }
        return null;
    }

    public void enableSubload(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        // Each call replaces endlessScrollListener but adds another outer scroll listener; the
        // outer one reads the field at scroll time, so it forwards to the newest instance. With
        // currentPage 0, the first onLoadMore makes it 1 and calls onPageSubLoad(1).
        endlessScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                BaseFragment.this.currentPage++;
                onPageSubLoad(BaseFragment.this.currentPage);
            }
        };

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                endlessScrollListener.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Default only logs; override to request the given page.
     */
    public void onPageSubLoad(int page) {
        Log.d(TAG, "onPageSubLoad: " + page);
    }

    public void clearSubLoadListener() {
        if (endlessScrollListener != null) {
            endlessScrollListener.reset();
        }
        currentPage = 0;
    }

    protected RecyclerView getRecyclerView() {
        return null;
    }


    protected BasePostAdapter getRecyclerAdapter() {
        return null;
    }


    /**
     * 0 means the layout comes from the Layout annotation.
     */
    protected int getFragmentLayout() {
        return 0;
    }


    /**
     * Default has no tag; override to provide one.
     */
    public String getFragmentTag() {
        return null;
    }

    @Override
    public BaseFragment fragment() {
        return this;
    }

    @Override
    public void onMissGooglePlayServices() {

    }

    @Override
    public void addPost(@NotNull PostModel model) {

    }

    @Override
    public void changePost(@NotNull PostModel model) {

    }

    @Override
    public void addPosts(@NotNull List<? extends PostModel> posts) {

    }

    @Override
    public void removePost(@NotNull PostModel model) {

    }

    @Override
    public void onSetShareEnabled(boolean fl) {

    }

    @Override
    public void hideError() {
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
            errorContainer.removeAllViews();
        }
    }

    public void setUpdatable(boolean fl) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(fl);
        }
    }

    public void enableSwipeOffset() {
        if (swipeRefreshLayout != null) {
            // The spinner ends below the app bar plus status bar height.
            swipeRefreshLayout.setProgressViewOffset(false, 0, ViewUtils.getAppBarHeight(getContext()) + ViewUtils.getStatusBarHeight(getContext()));
        }
    }

    public void enableSwipeOffsetTabs() {
        if (swipeRefreshLayout != null) {
            // Tabs add a further 96 pixels to both the spinner offset and the top padding.
            swipeRefreshLayout.setProgressViewOffset(false, 0, ViewUtils.getAppBarHeight(getContext()) + ViewUtils.getStatusBarHeight(getContext()) + 96);
        }
        initPaddings(96);
    }

    /**
     * The navigation config title wins unless fragmentId is empty or "NONE"; a missing or empty
     * config title falls back to the annotation's title resource, else "". Example: fragmentId
     * "NONE" with title resource 0 gives "".
     */
    public String getFragmentTitle() {
        String title = "";
        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout != null) {
            String fragmentId = layout.fragmentId();
            if (fragmentId != null && !fragmentId.isEmpty() && !ViewUtils.equalsString(fragmentId, "NONE")) {
                NavItem screenModel = BraroliaApp.getCurrentConfig().getNavItem(fragmentId);
                if (screenModel != null) {
                    title = screenModel.getTitle();
                }
            }
            if (title == null || title.isEmpty()) {
                int titleRes = layout.title();
                if (titleRes != 0) {
                    title = ResUtils.getString(titleRes);
                }
            }
        }
        return title;
    }

    /**
     * Classes without a Layout annotation report "NONE", which getFragmentTitle also treats as no
     * id.
     */
    public String getFragmentId() {
        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout != null) {
            return layout.fragmentId();
        }
        return "NONE";
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Default returns null; onCreate passes the result to setPresenter before annotated fields are
     * checked.
     */
    public BasePresenter getPresenter() {
        return null;
    }

    public void setRecyclerAdapter(BasePostAdapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseActivity activity() {
        FragmentActivity activity = getActivity();
        // instanceof already rejects null, so this returns null for a missing or non-BaseActivity
        // host.
        if (activity != null && activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }
        return null;
    }

    public void listenNetworkState() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            // The flag is set only when the host activity will actually listen.
            listenNetworkState = true;
            ((BaseActivity) activity).listenNetworkState();
        }
    }

    @Subscribe
    public void onNetworkAvailableChangeEvent(NetworkAvailableChangeEvent event) {
        if (listenNetworkState) {
            if (event.isAvailable()) {
                // Reloads only when the network returns and the presenter recorded a load error;
                // the flag is cleared first so later events do not reload again.
                if (presenter != null && presenter.isLoadError()) {
                    presenter.setLoadError(false);
                    presenter.getApiData(false);
                }
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isPendingDialog() {
        return pendingDialog;
    }

    public void setPendingDialog(boolean pendingDialog) {
        this.pendingDialog = pendingDialog;
    }
}
