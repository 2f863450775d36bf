/*
 * Base class for the app's activities. It sets up injection, layout, view binding, presenter and
 * navigator, and gives default versions of the view callbacks a presenter drives: loading state,
 * error placeholders, post-list changes forwarded to an adapter, web pages, the toolbar search
 * view and incoming pushes. In onCreate it injects from the activity scope, subscribes to language
 * and profile-status streams, picks a layout and title, binds views, then settles the presenter
 * and navigator (getters first, then annotated fields) and binds them to this activity. Event-bus
 * registration, the connectivity receiver, the web view and the screen navigator all follow the
 * lifecycle. The bus and receiver register in onStart and unregister in onPause/onStop. The
 * navigator attaches in onResumeFragments and detaches in onPause.
 */
package com.brarolia.ui.screens;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.eventbus.BottomDialogEvent;
import com.brarolia.data.eventbus.NetworkAvailableChangeEvent;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.models.api.push.PushAdditionalData;
import com.brarolia.data.models.api.push.PushApiModel;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.data.repositories.StatRepo;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.ui.customViews.CustomAlert;
import com.brarolia.ui.customViews.SafeWebView;
import com.brarolia.ui.customViews.ToolbarSearchView;
import com.brarolia.ui.customViews.video_webview.FullscreenEvent;
import com.brarolia.ui.dialogs.models.NotificationDialogCM;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.postAdapter.PostModel;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.other.models.ErrorCM;
import com.brarolia.ui.screens.other.views.ErrorView;
import com.brarolia.ui.screens.profile.models.ProfileStatus;
import com.brarolia.ui.screens.settings.SettingsActivity;
import com.brarolia.ui.screens.storeCart.models.events.SearchEvent;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkChangeReceiver;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import icepick.Icepick;

import io.paperdb.Paper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.android.SupportAppNavigator;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import toothpick.Toothpick;

public abstract class BaseActivity extends RxAppCompatActivity implements BaseInterface {

    private static final String TAG = "BaseActivity";
    /**
     * Set in onCreate first from getPresenter, then replaced by any field annotated with
     * Presenter. While it is null, refresh, retry and network-recovery calls do nothing.
     */
    protected BasePresenter presenter;
    /**
     * getNavigator assigns this field itself and also returns the object, so setNavigator then
     * stores the same BaseNavigator. An annotated Navigator field replaces it in findAnnotations.
     */
    protected AbsNavigator navigator;
    /**
     * Built by the overridable getCiceroneNavigator during field initialization. It is handed to
     * the navigator holder in onResumeFragments and taken back out in onPause.
     */
    public SupportAppNavigator ciceroneNavigator = getCiceroneNavigator();
    /**
     * Slide distance for the long-loading banner: it moves to +translationDp when shown and to
     * -translationDp when hidden.
     */
    @BindDimen(R.dimen.animation_background_loading_translation)
    int translationDp;
    @BindColor(R.color.colorPrimary)
    public int colorPrimary;
    @BindColor(R.color.colorPrimaryDark)
    public int colorPrimaryDark;
    @BindColor(R.color.colorAccent)
    public int colorAccent;
    @BindColor(R.color.mainBackground)
    public int colorMainBackground;
    @BindColor(R.color.colorToolbar)
    public int colorToolbar;
    @BindColor(R.color.whiteColor)
    public int colorWhite;
    /**
     * Filled by Toothpick.inject as the first step of onCreate, so none of the injected fields can
     * be used before onCreate starts.
     */
    @Inject
    BraroliaRouter router;
    @Inject
    PreferenceRepository preferenceRepository;
    @Inject
    ProfileRepository profileRepository;
    @Inject
    StoreCartRepository storeCartRepository;
    @Inject
    ProfileProvider profileProvider;
    /**
     * ButterKnife leaves these views null when the chosen layout has no view with that id. Most
     * methods below check for null and then skip their work.
     */
    @Nullable
    @BindView(R.id.swipe_refresh)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @BindView(com.brarolia.mobile.R.id.progress_bar)
    protected View progressBar;

    @Nullable
    @BindView(com.brarolia.mobile.R.id.web_view)
    protected SafeWebView webView;
    @Nullable
    @BindView(R.id.search)
    protected ToolbarSearchView searchView;

    @Nullable
    @BindView(R.id.content_load_progress)
    protected ProgressBar loadProgress;
    @Nullable
    @BindView(R.id.fullscreen_container)
    ViewGroup fullscreenView;
    @Nullable
    @BindView(R.id.static_header)
    protected FrameLayout staticHeader;
    @Nullable
    @BindView(com.brarolia.mobile.R.id.error_container)
    protected FrameLayout errorContainer;
    @Nullable
    @BindView(R.id.long_loading_container)
    LinearLayout longLoadingContainer;
    @Nullable
    @BindView(com.brarolia.mobile.R.id.parent_container)
    ViewGroup parentView;

    /**
     * Set through setRecyclerAdapter, which findAnnotations calls for a field annotated with
     * RecyclerAdapter. While it is null, each adapter-forwarding callback below returns without
     * doing anything.
     */
    protected BasePostAdapter recyclerAdapter;
    /**
     * Holds the language-change and profile-status subscriptions made in onCreate. Clearing it in
     * onDestroy stops those streams from calling back into a destroyed activity.
     */
    protected CompositeSubscription clickListeners = new CompositeSubscription();
    @Inject
    NavigatorHolder navigatorHolder;
    /**
     * Kept so unbindBackgroundLoading can cancel a slide that is still running before it starts
     * its own hide animation.
     */
    private ViewPropertyAnimatorCompat slideInAnimator;
    private ViewPropertyAnimatorCompat slideOutAnimator;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Last dialog model received through BottomDialogEvent, passed to the router to show a bottom
     * notification dialog.
     */
    private NotificationDialogCM notificationDialogCM;
    /**
     * Set after the first missing-services alert, so this activity instance shows that alert at
     * most once.
     */
    private boolean requestGPservices;
    /**
     * Switched on by listenNetworkState(). Until then, onNetworkAvailableChangeEvent ignores
     * connectivity changes.
     */
    private boolean listenNetworkState;

    /**
     * Prevents registering the receiver twice or unregistering one that is not registered. Both
     * onStart and listenNetworkState try to register it.
     */
    private boolean networkReceiverRegistered = false;

    /**
     * Subscribers can override this to supply their own navigator. Because the ciceroneNavigator
     * field initializer calls it, an override runs before the subclass's own fields are
     * initialized.
     */
    public BraroliaNavigator getCiceroneNavigator() {
        return new BraroliaNavigator(this, 0);
    }

    /**
     * The steps run in a fixed order: inject, subscribe, apply locale, choose layout, bind views,
     * settle presenter and navigator, then bind them to this activity.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection has to come first because the profile provider and preference repository used
        // a few lines below are injected fields.
        Toothpick.inject(this, Toothpick.openScopes(BraroliaApp.getAppContext(), "ActivityScope"));

        super.onCreate(savedInstanceState);

        final BaseActivity self = this;

        // A locale picked in settings is saved, applied across the app, and the activity is
        // recreated so every string and layout reloads in the new language.
        clickListeners.add(SettingsActivity.languageChangeObserver.subscribe(new Action1<Locale>() {
            @Override
            public void call(Locale locale) {
                self.preferenceRepository.setLocale(locale);
                BraroliaApp.checkLocale();
                self.recreate();
            }
        }));
        // Only LOGOUT is acted on: a logout stat is sent and onLogout clears stored user data.
        // onLogout then pushes DONE into this same stream; that value falls into the default
        // branch, so it does not trigger another logout.
        clickListeners.add(profileProvider.getProvider()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProfileStatus>() {
                    @Override
                    public void call(ProfileStatus profileStatus) {
                        switch (profileStatus) {
                            case LOGOUT:
                                BraroliaApp.getAppScope().getInstance(StatRepo.class).sendLogout();
                                self.onLogout();
                                break;
                            default:
                                break;
                        }
                    }
                }));
        // The stored locale is applied before setContentView so the inflated layout and the title
        // resolve their strings in that language.
        checkLocale();
        Paper.init(this);
        checkEventBusRegister();

        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so bottom content stays
        // above the keyboard instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Restores fields tracked by Icepick from the saved bundle. It does nothing on a fresh
        // start, when savedInstanceState is null.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Values from getLayoutId and getActivityTitle take priority; the Layout annotation only
        // fills gaps. For example, getLayoutId() returns 0 and @Layout has id X, so X is used. A
        // non-null getActivityTitle() is kept even if the annotation names a title, and an
        // annotation title of 0 means it has none.
        String activityTitle = getActivityTitle();
        int layoutId = getLayoutId();

        Layout layoutAnnotation = getClass().getAnnotation(Layout.class);
        if (layoutAnnotation != null) {
            layoutId = layoutId == 0 ? layoutAnnotation.id() : layoutId;
            activityTitle = activityTitle != null || layoutAnnotation.title() == 0 ? activityTitle : ResUtils.getString(layoutAnnotation.title());
        }

        // With layout id 0 no content view is set, so every @Nullable bound view stays null and
        // the features that depend on those views are skipped.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Goes through the setTitle override below, which turns a null title into an empty string.
        setTitle(activityTitle);
        // Binding must come after setContentView, otherwise the views cannot be found.
        ButterKnife.bind(this);
        // The getters run first; findAnnotations may then replace what they returned. Only once
        // both steps are done does bindDependencies hand this activity to the presenter and
        // navigator.
        setPresenter(getPresenter());
        setNavigator(getNavigator());

        findAnnotations();
        bindDependencies();
        // Pull-to-refresh calls onRefresh, which asks the presenter for a forced reload.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(colorPrimaryDark);
            swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    /**
     * Replaces the incoming locale with the stored one before the framework applies the new
     * configuration. A system language change therefore does not override the language chosen in
     * the app.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        newConfig.setLocale(preferenceRepository.getLocale());
        super.onConfigurationChanged(newConfig);
        checkLocale();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        checkLocale();
    }

    /**
     * Applies the stored locale to this activity's Resources and to the JVM default locale.
     * updateConfiguration is called so the existing Resources object picks up the change without
     * being recreated.
     */
    private void checkLocale() {
        BraroliaApp.checkLocale();
        final Resources res = getResources();
        final DisplayMetrics dm = res.getDisplayMetrics();
        final Configuration conf = res.getConfiguration();
        Locale locale = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getLocale();
        conf.setLocale(locale);
        Locale.setDefault(locale);
        res.updateConfiguration(conf, dm);
    }

    /**
     * The navigator is attached only after fragments have resumed, so router commands issued in
     * the meantime wait in the holder until this activity can carry them out.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        attachNavigator();
    }

    public void attachNavigator() {
        navigatorHolder.setNavigator(ciceroneNavigator);
    }

    public void detachNavigator() {
        navigatorHolder.removeNavigator();
    }

    /**
     * Default of null means no presenter unless a subclass overrides this or annotates a field
     * with Presenter.
     */
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title == null ? "" : title);
    }

    @Override
    public void onNeedUpdate(String message, String url, boolean force) {
        // A forced prompt is always shown. An optional one is shown only until it has been shown
        // once.
        if (preferenceRepository.isUpdateRequestShown() && !force) return;
        // self lets the dialog lambdas reach this activity's fields by name.
        final BaseActivity self = this;

        // Accepting marks the prompt as shown, opens the update link through the router and closes
        // this activity.
        CustomAlert.Builder builder = new CustomAlert.Builder().setTitle(ResUtils.getString(R.string.old_version))
                .setText(message).setHasPositiveButton(true).setPositiveText(ResUtils.getString(R.string.OK))
                .setPositiveClickListener((dialog, which) -> {
                    self.preferenceRepository.setUpdateRequestShown(true);
                    self.router.navigateTo("external_view", url);
                    self.finish();
                })
                .setCancelOntouchOutside(true);
        // An optional prompt gets a "later" button whose click cancels the dialog. That triggers
        // the cancel listener, which marks the prompt shown and reloads data without forcing.
        if (!force) {
            builder.setHasNegativeButton(true).setNegativeText(ResUtils.getString(R.string.later))
                    .setNegativeClickListener((dialog, which) -> dialog.cancel())
                    .setCancelListener(dialog -> {
                        dialog.cancel();
                        self.preferenceRepository.setUpdateRequestShown(true);
                        self.presenter.getApiData(false);
                    });
        } else {
            // For a forced prompt, dismissing it closes the screen.
            builder.setCancelListener(dialog -> {
                self.finish();
            });
        }

        // A destroyed activity gets no dialog, and the shown flag keeps its previous value.
        if (isDestroyed()) {
            return;
        }
        builder.build(this).show();
        // The prompt is marked shown as soon as it appears, so later optional prompts are skipped
        // whatever the user chooses.
        preferenceRepository.setUpdateRequestShown(true);
    }

    /**
     * Choosing install opens the store page through the router. Both install and cancel close this
     * activity.
     */
    @Override
    public void onMissGooglePlayServices() {
        if (requestGPservices) {
            return;
        }
        final BaseActivity o = this;
        new CustomAlert.Builder().setTitle(ResUtils.getString(R.string.error)).setText(ResUtils.getString(R.string.no_google_services))
                .setHasPositiveButton(true).setPositiveText(ResUtils.getString(R.string.install))
                .setPositiveClickListener((dialog, which) -> {
                    o.router.navigateTo("external_view", "https://play.google.com/store/apps/details?id=com.google.android.gms");
                    o.finish();
                })
                .setCancelOntouchOutside(true).setCancelListener(dialog -> {
            o.finish();
        }).build(this).show();
        requestGPservices = true;
    }

    /**
     * Returning null lets the Layout annotation supply the title.
     */
    protected @Nullable
    String getActivityTitle() {
        return null;
    }

    /**
     * Returning 0 lets the Layout annotation supply the layout id.
     */
    public @LayoutRes
    int getLayoutId() {
        return 0;
    }

    public AbsNavigator getNavigator() {
        navigator = new BaseNavigator();
        return navigator;
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void setNavigator(AbsNavigator navigator) {
        this.navigator = navigator;
    }

    // Picks up presenter, navigator and adapter from annotated fields of the subclass
    protected void findAnnotations() {
        // getDeclaredFields returns only fields declared on the runtime class, not inherited ones.
        // The value is read at this point, so a field that is still null replaces whatever the
        // getter returned. A failed cast or access is logged and that field skipped. If several
        // fields carry the same annotation, the last one iterated wins.
        for (Field field : this.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Presenter.class)) {
                try {
                    field.setAccessible(true);
                    setPresenter((BasePresenter) field.get(this));
                    field.setAccessible(false);
                } catch (Exception e) {
                    LogUtils.printStack(e);
                }
            }
            if (field.isAnnotationPresent(Navigator.class)) {
                try {
                    field.setAccessible(true);
                    setNavigator((AbsNavigator) field.get(this));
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
     * Called from onCreate and again from every onResume, so bind implementations receive repeated
     * calls for the same activity.
     */
    public void bindDependencies() {
        if (presenter != null) {
            presenter.bind(this);
        }

        if (navigator != null) {
            navigator.bind(this);
        }
    }

    /**
     * Only onDestroy calls this, undoing the binds made in onCreate and onResume.
     */
    public void unbindDependencies() {
        if (presenter != null) {
            presenter.unbind();
        }

        if (navigator != null) {
            navigator.unbind();
        }
    }

    /**
     * Cancels both slide animations so neither can finish after the hide starts. It then fades the
     * banner out and moves it up, making it invisible when the animation ends.
     */
    public void unbindBackgroundLoading() {
        if (longLoadingContainer != null) {
            if (slideInAnimator != null) {
                slideInAnimator.cancel();
            }
            if (slideOutAnimator != null) {
                slideOutAnimator.cancel();
            }
            ViewCompat.animate(longLoadingContainer).withEndAction(() -> longLoadingContainer.setVisibility(View.INVISIBLE))
                    .alpha(0.0f).translationY(-translationDp);
        }
    }

    /**
     * The swipe spinner is always stopped here. Pull-to-refresh is disabled while loading and
     * enabled again when loading ends. Starting a load also removes any error placeholder.
     */
    @Override
    public void onLoading(boolean isLoading) {
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(!isLoading);
        }
        if (isLoading) {
            hideError();
        }
    }

    @Override
    public void onSubLoadError() {
    }

    @Override
    public void onSubLoadRemove() {
    }

    /**
     * Passing true fades the banner in and moves it down, making it visible first. Passing false
     * fades it out and moves it up, hiding it at the end. Each animator is kept for
     * unbindBackgroundLoading.
     */
    public void onBackgroundUpdate(boolean isLoading) {
        if (isLoading) {
            slideInAnimator = ViewCompat.animate(longLoadingContainer)
                    .withStartAction(() -> longLoadingContainer.setVisibility(View.VISIBLE))
                    .alpha(1.0f).translationY(BaseActivity.this.translationDp);
        } else {
            slideOutAnimator = ViewCompat.animate(longLoadingContainer)
                    .withEndAction(() -> BaseActivity.this.longLoadingContainer.setVisibility(View.INVISIBLE))
                    .alpha(0.0f).translationY(-BaseActivity.this.translationDp);
        }
    }

    /**
     * Passes true so the presenter treats this as a forced reload. Retries elsewhere pass false.
     */
    public void onRefresh() {
        if (presenter != null) {
            presenter.getApiData(true);
        }
    }

    /**
     * Shows a page instead of the list: the swipe layout is hidden, the web view shown, and
     * fullscreen video is given the fullscreen container when the layout has one.
     */
    @Override
    public void onLoadUrl(String title, final String url) {
        setTitle(title);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setVisibility(View.GONE);
        }
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
            Log.d(TAG, "onLoadUrl: " + fullscreenView);
            if (fullscreenView != null) {
                webView.setFullscreenContainer(fullscreenView);
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The progress bar is hidden as soon as a page starts loading, without waiting
                    // for it to finish.
                    onLoading(false);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Failures of sub-resources are ignored. Only a failure of the page URL itself
                    // blanks the page and shows a placeholder whose retry button shows the spinner
                    // and loads the URL again.
                    if (!ViewUtils.equalsString(request.getUrl().toString(), url)) {
                        return;
                    }
                    webView.loadUrl("about:blank");
                    onEmptyData(getString(R.string.request_error), val -> {
                        onLoading(true);
                        webView.loadUrl(url);
                    });
                }

                // Older form of the error callback, handled the same way by comparing failingUrl
                // with the page URL.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if (!ViewUtils.equalsString(failingUrl, url)) {
                        return;
                    }
                    webView.loadUrl("about:blank");
                    onEmptyData(getString(R.string.request_error), val -> {
                        onLoading(true);
                        webView.loadUrl(url);
                    });
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links outside the configured whitelist, and whitelisted links ending in
                    // .pdf, open through the router. Returning false lets the web view load the
                    // remaining links itself. Here url is the clicked link, not the page URL.
                    if (!BraroliaApp.getCurrentConfig().inWhiteList(url)) {
                        router.navigateTo("external_view", url);
                        return true;
                    }
                    if (url.endsWith(".pdf")) {
                        router.navigateTo("external_view", url);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            webView.loadUrl(url);
        }
    }

    /**
     * Empty default for subclasses to override.
     */
    @Override
    public void onSetShareEnabled(boolean isEnabled) {

    }

    public void onTabClicked(String nodeId) {

    }

    @Override
    public void onSetTitle(String value) {
        setTitle(value);
    }

    /**
     * Replaces whatever the header held with the given view. A null view or a layout without the
     * header leaves the header unchanged.
     */
    public void onSetStaticHeader(View view) {
        if (staticHeader != null && view != null) {
            staticHeader.removeAllViews();
            staticHeader.addView(view);
        }
    }

    /**
     * The overloads all lead into the five-argument form. This one passes a drawable of 0, which
     * becomes the no-connection image, with no listener and retry enabled.
     */
    public void onEmptyData() {
        onEmptyData(null, null, 0, null, true);
    }

    @Override
    public void onEmptyData(String text, View.OnClickListener onClickListener) {
        onEmptyData(text, null, 0, onClickListener, true);
    }

    @Override
    public void onEmptyData(String title) {
        // Shows the no-info image with no retry, so the placeholder gets no click handler at all.
        onEmptyData(title, R.drawable.placeholder_no_info, false);
    }

    @Override
    public void onEmptyData(String title, String message, View.OnClickListener onClickListener) {
        onEmptyData(title, message, R.drawable.placeholder_no_info, onClickListener, true);
    }

    @Override
    public void onEmptyData(String text, int drawableResId, boolean isRetryAvailable) {
        onEmptyData(text, null, drawableResId, null, isRetryAvailable);
    }

    /**
     * Clears the list and hides progress, then rebuilds the error view. The click goes to the
     * caller's listener, or else to getApiData(false) when retry is allowed, or is null. Null or
     * empty text becomes the generic request-error string. A drawable of 0 becomes the
     * no-connection image.
     */
    public void onEmptyData(String text, String buttonText, int drawableResId, View.OnClickListener onClickListener, boolean isRetryAvailable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        onClearData();
        onLoading(false);

        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
            errorContainer.removeAllViews();

            View.OnClickListener onClick = onClickListener;
            if (onClick == null && isRetryAvailable) {
                onClick = v -> {
                    if (presenter != null) {
                        presenter.getApiData(false);
                    }
                };
            }

            String title = text == null || text.isEmpty() ? ResUtils.getString(R.string.request_error) : text;
            int res = drawableResId == 0 ? R.drawable.placeholder_no_connect : drawableResId;

            ErrorView errorView = new ErrorView(this);
            errorView.setModel(new ErrorCM(title, buttonText, res, onClick));

            errorContainer.addView(errorView);
        }
    }

    /**
     * Removes the placeholder views as well as hiding the container, so a later onEmptyData builds
     * a fresh one.
     */
    @Override
    public void hideError() {
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
            errorContainer.removeAllViews();
        }
    }

    @Override
    public void addPost(@NotNull PostModel post) {
    }

    @Override
    public void addPosts(@NotNull List<? extends PostModel> posts) {
    }

    @Override
    public void changePost(@NotNull PostModel post) {
    }

    @Override
    public void removePost(@NotNull PostModel post) {
    }

    /**
     * This and the adapter callbacks below forward to the adapter and do nothing when none is set.
     */
    @Override
    public void onClearData() {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.clear();
    }

    @Override
    public void onClearSubData(int index) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.clear(index);
    }

    /**
     * After loading finishes, the adapter is asked to drop its last divider.
     */
    @Override
    public void onDataLoaded() {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.removeLastDivider();
    }

    @Override
    public void onPostAdded(BasePostModel post) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.addPost(post);
    }

    public void onPostAdded(int i, BasePostModel post) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.addPost(i, post);
    }

    @Override
    public void onPostsAdded(ArrayList<BasePostModel> posts) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.updateData(posts);
    }

    public void onUpdatePost(BasePostModel postModel) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.changePost(postModel);
    }

    public void onPostsIncremented(ArrayList<BasePostModel> posts) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.incrementData(posts);
    }

    @Override
    public void onPostRemoved(BasePostModel post) {
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.removePost(post);
    }

    /**
     * Unlike onEmptyData, this clears nothing; it only shows a short toast.
     */
    @Override
    public void onUpdateError() {
        Toast.makeText(this, ResUtils.getString(R.string.request_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets a subclass turn pull-to-refresh on or off.
     */
    public void setUpdatable(boolean isUpdatable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isUpdatable);
        }
    }

    /**
     * Empty default; onFullscreenEvent calls it with the requested state.
     */
    public void setFullscreen(boolean isFull) {

    }

    /**
     * Only shows or hides the progress bar. Unlike onLoading, it leaves the swipe layout and the
     * error placeholder alone.
     */
    public void setProgressBarVisible(boolean isLoading) {
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A subclass calls this to reload after the connection returns. The receiver is created once
     * and registered immediately, and onStart registers it again after each stop.
     */
    public void listenNetworkState() {
        listenNetworkState = true;
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver();
        }
        registerReceivers();
    }

    /**
     * Does nothing until listenNetworkState has created the receiver, so for other activities the
     * call in onStart has no effect. If registration fails, the error is logged and the flag stays
     * false.
     */
    private void registerReceivers() {
        if (networkChangeReceiver != null && !networkReceiverRegistered) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkChangeReceiver, filter);
                networkReceiverRegistered = true;
            } catch (Exception e) {
                LogUtils.printStack(e);
            }
        }
    }

    /**
     * Called from onStop. After a failure the flag stays true.
     */
    private void unregisterReceivers() {
        if (networkChangeReceiver != null && networkReceiverRegistered) {
            try {
                unregisterReceiver(networkChangeReceiver);
                networkReceiverRegistered = false;
            } catch (Exception e) {
                LogUtils.printStack(e);
            }
        }
    }

    /**
     * Registers for bus events again when a result comes back. onPause unregistered this activity,
     * and onResume registers it only later.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkEventBusRegister();
    }

    /**
     * Same re-registration as for results, since a new intent can arrive while the activity is
     * paused.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkEventBusRegister();
    }

    /**
     * The isRegistered check matters because EventBus rejects registering the same subscriber
     * twice.
     */
    private void checkEventBusRegister() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called from both onPause and onStop. The log records whether the activity was still
     * registered.
     */
    private void checkEventBusUnregister() {
        Log.d(TAG, "checkEventBusUnregister: " + EventBus.getDefault().isRegistered(this));
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the register calls here and the unregister call in onPause, bus events reach this
     * activity from onStart until onPause.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerReceivers();
        checkEventBusRegister();
    }

    @Override
    protected void onStop() {
        unregisterReceivers();
        checkEventBusUnregister();
        super.onStop();
    }

    /**
     * The locale is applied before super.onResume so the resumed fragments see it.
     * setLoadProgress(0) hides the page-load bar, because 0 is outside the visible range.
     */
    @Override
    protected void onResume() {
        checkLocale();
        super.onResume();

        checkEventBusRegister();
        bindDependencies();
        if (webView != null) {
            webView.resume();
            setLoadProgress(0);
        }
    }

    /**
     * Detaching first means router commands issued while paused wait in the holder until
     * onResumeFragments attaches the navigator again.
     */
    @Override
    protected void onPause() {
        detachNavigator();
        checkEventBusUnregister();
        if (webView != null) {
            webView.pause();
        }
        super.onPause();
    }

    /**
     * Subscriptions and bindings are released, and then the named scope opened in onCreate is
     * closed.
     */
    @Override
    protected void onDestroy() {
        clickListeners.clear();
        unbindDependencies();
        if (webView != null) {
            webView.stop();
        }
        Toothpick.closeScope("ActivityScope");
        super.onDestroy();
    }

    /**
     * The activity handles back itself only when webView.back() does not report true.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves fields tracked by Icepick after the framework has written its own state.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        Icepick.restoreInstanceState(this, outState);
    }

    /**
     * The bar is shown only strictly between 0 and 100. For example, 42 shows it, while 0 or 100
     * hides it, though the progress value is still set.
     */
    public void setLoadProgress(int loadProgress) {
        if (this.loadProgress != null) {
            this.loadProgress.setVisibility(loadProgress > 0 && loadProgress < 100 ? View.VISIBLE : View.GONE);
            this.loadProgress.setProgress(loadProgress);
        }
    }

    /**
     * Returns whatever fragment sits in the main_frame container, or null if the layout has none.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /**
     * Delivered on the main thread, because the router shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomDialogEvent(BottomDialogEvent event) {
        notificationDialogCM = event.getDialogCM();
        router.showBottomNotificationDialog(notificationDialogCM);
    }

    /**
     * Runs on the posting thread because no thread mode is given. For example, the connection
     * returns after a failed load while listening is on: the error flag is reset and a non-forced
     * reload runs. With any condition false, nothing happens.
     */
    @Subscribe
    public void onNetworkAvailableChangeEvent(NetworkAvailableChangeEvent event) {
        if (listenNetworkState && event.isAvailable() && presenter != null && presenter.isLoadError()) {
            presenter.setLoadError(false);
            presenter.getApiData(false);
        }
    }

    @Subscribe
    public void onFullscreenEvent(FullscreenEvent event) {
        setFullscreen(event.isFullscreen());
    }

    /**
     * Removes the token, auth data, PIN, profile and cart, and then reports DONE on the profile
     * stream that announced LOGOUT.
     */
    protected void onLogout() {
        preferenceRepository.deleteToken();
        preferenceRepository.deleteAuthData();
        preferenceRepository.deletePin();
        profileRepository.deleteProfile();
        storeCartRepository.clearCart();
        profileProvider.getProvider().onNext(ProfileStatus.DONE);
    }

    /**
     * Passing true clears fullscreen and keep-screen-on and restores the system bars. Passing
     * false sets both flags and dims the bars with low-profile mode.
     */
    public void showSystemUI(boolean visible) {
        if (visible) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            getWindow().setAttributes(attrs);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    @Nullable
    public ToolbarSearchView getSearchView() {
        return searchView;
    }

    public void setSearchListener(ToolbarSearchView.SearchViewListener listener) {
        if (searchView != null) {
            searchView.setOnSearchViewListener(listener);
        }
    }

    /**
     * Returns true only if this call opened the search. It returns false when search is already
     * open or there is no search view.
     */
    public boolean openSearch() {
        if (searchView != null) {
            if (!searchView.isSearchOpen()) {
                searchView.showSearch();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only if this call closed the search, so a caller can use it to decide whether a
     * back press was handled.
     */
    public boolean closeSearch() {
        if (searchView != null) {
            if (searchView.isSearchOpen()) {
                searchView.closeSearch();
                return true;
            }
        }
        return false;
    }

    public void setSearchMenuItem(MenuItem item) {
        if (searchView != null) {
            searchView.setMenuItem(item);
        }
    }

    public void setSearchHint(String hint) {
        if (searchView != null) {
            searchView.setHint(hint);
        }
    }

    /**
     * Lets other screens open or close this activity's search through the bus. It is ignored when
     * the layout has no search view.
     */
    @Subscribe
    public void onSearchEvent(SearchEvent event) {
        if (searchView == null) {
            return;
        }
        if (event.isOpen()) {
            searchView.showSearch();
        } else {
            searchView.closeSearch();
        }
    }

    public void setRecyclerAdapter(BasePostAdapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
    }

    /**
     * The pair is built as (title, url), in that order.
     */
    public void shareUrl(final String url, final String title) {
        router.navigateTo("external_send", new Pair<>(title, url));
    }

    /**
     * The host is this activity; fragment() returns null so callers can tell it apart from a
     * fragment host.
     */
    @Override
    public BaseActivity activity() {
        return this;
    }

    @Override
    public BaseFragment fragment() {
        return null;
    }

    /**
     * A non-empty external URL takes priority. Otherwise entity "Match" opens the match screen,
     * and any other entity opens the material screen with a load model. An id that fails to parse
     * becomes 0, so "12" gives 12 and "abc" gives 0. With no URL and no additional data, nothing
     * happens.
     */
    public void parsePush(PushApiModel model) {
        if (model == null) {
            return;
        }
        String url = model.getExternalUrl();
        if (url != null && !url.isEmpty()) {
            router.navigateTo("external_view", url);
        } else {
            PushAdditionalData additionalData = model.getAdditionalData();
            if (additionalData != null) {
                long id = 0;
                try {
                    id = Long.parseLong(additionalData.getId());
                } catch (Exception ignored) {
                }
                if (ViewUtils.equalsString(additionalData.getEntity(), "Match")) {
                    MatchModel matchModel = new MatchModel();
                    matchModel.setId(id);
                    matchModel.setEmpty(true);
                    router.navigateTo("match_activity", new Pair<>("", matchModel));
                } else {
                    MaterialModel materialModel = new MaterialModel();
                    materialModel.setEmpty(true);
                    materialModel.setId(id);
                    materialModel.setEntity(additionalData.getEntity());
                    materialModel.setVariant(additionalData.getVariant());
                    materialModel.setLoadModel(new LoadMaterialModel(
                            String.valueOf(additionalData.getId()), additionalData.getEntity(), additionalData.getVariant()));
                    router.navigateTo("material_activity", materialModel);
                }
            }
        }
    }
}
