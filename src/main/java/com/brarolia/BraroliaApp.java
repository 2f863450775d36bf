/*
 * Application subclass that starts analytics, crash reporting, storage, dependency injection, the
 * event bus and push notifications in onCreate, then applies the saved locale. Static fields
 * expose the instance, its context and the dependency scope to the rest of the app once onCreate
 * has set them. Order in onCreate matters: init sets the static context before initOneSignal and
 * checkLocale read it, and initToothPick opens the scope that checkLocale and getCurrentConfig
 * query. The current configuration is cached statically and loaded lazily from the preference
 * repository.
 */
package com.brarolia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.android.gms.security.ProviderInstaller;
import com.onesignal.OneSignal;
import com.brarolia.DI.ApiModule;
import com.brarolia.DI.AppModule;
import com.brarolia.DI.BroadcastModule;
import com.brarolia.DI.CiceroneModule;
import com.brarolia.DI.RepositoryModule;
import com.brarolia.DI.StatModule;
import com.brarolia.data.models.api.config.Config;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.splash.SplashActivity;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.BraroliaEventIndexes;
import com.brarolia.utils.onesignalpush.NotificationOpenHandler;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.fabric.sdk.android.Fabric;
import io.paperdb.Paper;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.smoothie.module.SmoothieApplicationModule;

public class BraroliaApp extends Application {
    private static final String TAG = "BraroliaApp";
    /**
     * Application-wide dependency scope; null until initToothPick runs in onCreate.
     */
    private static Scope appScope;
    private static BraroliaApp instance;
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Cached config; null means the next getCurrentConfig loads it from the preference repository.
     */
    private static Config currentConfig;
    private Activity currentActivity;

    public static BraroliaApp getInstance() {
        return instance;
    }

    public static Scope getAppScope() {
        return appScope;
    }

    /**
     * Applies the locale stored in the preference repository to the app resources and the JVM
     * default; needs init and initToothPick to have run first.
     */
    public static void checkLocale() {
        try {
            // The throwaway WebView is built and destroyed before the locale is set; any failure
            // is printed and locale setup still continues.
            final WebView myWebView = new WebView(getAppContext());
            myWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        Locale appLocale = getAppScope().getInstance(PreferenceRepository.class).getLocale();

        conf.setLocale(appLocale);
        Locale.setDefault(appLocale);
        res.updateConfiguration(conf, dm);
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getAndroidId() {
        // Returns an empty string instead of querying settings when called before init has set the
        // context.
        if (context == null) return "";
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getGooglePlayAppPage() {
        // Fallback kept only if the package lookup throws; otherwise replaced by a link built from
        // the installed package name.
        String link = "https://play.google.com/store/apps/details?id=com.brarolia";
        try {
            link = "https://play.google.com/store/apps/details?id=" +
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return link;
    }

    public static Config getCurrentConfig() {
        if (currentConfig == null) {
            // Requires the scope opened in initToothPick; each call while the cache is null reads
            // the repository again.
            currentConfig = getAppScope().getProvider(PreferenceRepository.class).get().getConfig();
        }
        return currentConfig;
    }

    /**
     * Passing null clears the cache so the next getCurrentConfig reloads it.
     */
    public static void setCurrentConfig(Config currentConfig) {
        BraroliaApp.currentConfig = currentConfig;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first so the WebView data directory suffix is set before any WebView is created,
        // including the one in checkLocale.
        initMultiprocessWebView();

        initMetrica();

        initFabric();
        initPaper();
        init();
        // Records in SplashActivity whether installing the security provider failed, before the
        // scope is opened.
        initCert();

        initToothPick();
        initEventBus();
        initOneSignal();
        checkLocale();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void initMultiprocessWebView() {
        // Only on Android P and later; finds this process by pid and uses its name as the suffix,
        // so each process gets its own WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (manager == null) return;
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();

            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == android.os.Process.myPid()) {
                    WebView.setDataDirectorySuffix(process.processName);
                }
            }
        }
    }

    private void initMetrica() {
        // Инициализация библиотеки YandexMetrica
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica_api_key)).build();
        // Инициализация AppMetrica SDK.
        YandexMetrica.activate(this, config);
        YandexMetrica.enableActivityAutoTracking(this);
    }

    private void initToothPick() {
        // Set before opening the scope so the production configuration applies to it.
        Toothpick.setConfiguration(toothpick.configuration.Configuration.forProduction());
        appScope = Toothpick.openScope(this);
        appScope.installModules(new SmoothieApplicationModule(this),
                new AppModule(this),
                new StatModule(this),
                new ApiModule(),
                new RepositoryModule(),
                new CiceroneModule(),
                new BroadcastModule());
        // Fills this application's own injected fields from the freshly populated scope.
        Toothpick.inject(this, appScope);
    }

    private void init() {
        context = this;
        instance = this;
    }

    private void initEventBus() {
        // installDefaultEventBus throws if a default bus already exists, so this must run before
        // any getDefault call.
        EventBus.builder()
                .addIndex(new BraroliaEventIndexes())
                .installDefaultEventBus();
    }

    private void initPaper() {
        Paper.init(this);
    }

    private void initCert() {
        try {
            // Success marks Google services as not needed; any exception is logged and sets the
            // flag to true instead.
            ProviderInstaller.installIfNeeded(this);
            SplashActivity.Companion.setNeedGoogleServices(false);
        } catch (Exception e) {
            LogUtils.printStack(e);
            SplashActivity.Companion.setNeedGoogleServices(true);
        }
    }

    private void initOneSignal() {
        // Reads the static context, so init must already have run; foreground notifications are
        // not displayed, and taps go to the open handler.
        OneSignal.startInit(getAppContext())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .setNotificationOpenedHandler(new NotificationOpenHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Clears any of this library's notifications still showing once setup finishes.
        OneSignal.clearOneSignalNotifications();
    }

    private void initFabric() {
        Fabric.with(this, new Crashlytics(), new Answers());
    }

    /**
     * Returns whatever was last passed to setCurrentActivity, or null if nothing was.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
