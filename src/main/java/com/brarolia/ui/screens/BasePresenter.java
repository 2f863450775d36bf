/*
 * Base for the presenters of the Java screens. It holds the bound view, the paging state (page,
 * last, loadError, scroll listener) and one CompositeSubscription that SubscriptionsHolder users
 * share. bind stores a view and runs onAttach when the view changes; unbind drops the view and
 * clears the subscriptions, so every later view call does nothing. The on... methods forward to
 * the view through base() only when the view is a BaseInterface. checkAppVersion compares the
 * installed version name with the config minimum and sends a lower one to onNeedUpdate.
 */
package com.brarolia.ui.screens;

import android.app.Activity;
import android.view.View;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.models.api.config.Config;
import com.brarolia.data.models.api.config.Version;
import com.brarolia.ui.interfaces.EndlessRecyclerOnScrollListener;
import com.brarolia.utils.LogUtils;

import org.jetbrains.annotations.NotNull;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the Java screens. V is the bound view; the view calls below reach it only while it
 * is bound and is a BaseInterface. Subscriptions attached to the lifecycle end on unbind.
 */
public abstract class BasePresenter<V> implements SubscriptionsHolder {

    protected V view;
    /**
     * Paging state that callers set through the setters below and subclasses read; nothing in this
     * class reads it.
     */
    protected int page;
    protected boolean last;
    protected boolean loadError;
    protected EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Final and created once, so getSubscriptions returns the same container across every bind and
     * unbind cycle.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract void getData();

    public abstract void getApiData(boolean update);

    /**
     * The screens bind on every resume, so onAttach runs only when a new view is bound.
     */
    public void bind(V view) {
        // Compared by reference. Unbind sets the view to null, so binding the same instance again
        // after an unbind does run onAttach.
        if (this.view == view) return;
        this.view = view;
        onAttach();
    }

    public void unbind() {
        view = null;
        // clear() unsubscribes everything added so far but leaves the CompositeSubscription
        // usable, so the presenter can be bound again and add new subscriptions.
        subscriptions.clear();
    }

    public void onAttach() {
    }

    public boolean isBinded() {
        return view != null;
    }

    @NotNull
    @Override
    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    public boolean isLoadError() {
        return loadError;
    }

    public void setLoadError(boolean loadError) {
        this.loadError = loadError;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setScrollListener(EndlessRecyclerOnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Asks for an update when the installed version is lower than config.version.min, compared
     * part by part as numbers ("1.10" is above "1.9"); unreadable versions pass.
     */
    public void checkAppVersion(Activity activity, Config config) {
        // config must not be null, because getVersion is called before the try. A null version
        // fails inside the try and is only logged.
        Version version = config.getVersion();
        try {
            // The split takes a regex, so the dot is escaped: "1.10" gives ["1", "10"].
            String[] min = version.getMin().split("\\.");
            String[] current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName.split("\\.");
            // The loop runs over the parts of min. For current "1.10" and min "1.9", 10 - 9 = 1 >
            // 0, so it returns with no prompt. For "1.2" against "1.10", 2 - 10 < 0, so it asks
            // for an update. When every part is equal, there is no prompt. Extra parts of current
            // are ignored.
            for (int i = 0; i < min.length; i++) {
                int diff = Integer.parseInt(current[i]) - Integer.parseInt(min[i]);
                if (diff > 0) return;
                if (diff < 0) {
                    // Goes through onNeedUpdate, so the prompt is dropped when no BaseInterface
                    // view is bound.
                    onNeedUpdate(version.getCustomUpdateText(), version.getCustomUpdateUrl(), version.isBlockOld());
                    return;
                }
            }
        } catch (Exception e) {
            // Catches a non-numeric part, a current version with fewer parts than min ("2" against
            // "2.1" indexes past current), and missing package info. None of these prompts an
            // update.
            LogUtils.printStack(e);
        }
    }

    /**
     * Checked again on every call, so a view unbound between two calls gets nothing, and a view
     * that is not a BaseInterface never gets these calls.
     */
    private BaseInterface base() {
        return view instanceof BaseInterface ? (BaseInterface) view : null;
    }

    public void onLoading(boolean loading) {
        if (base() != null) base().onLoading(loading);
    }

    public void onClearData() {
        if (base() != null) base().onClearData();
    }

    public void onClearSubData(int index) {
        if (base() != null) base().onClearSubData(index);
    }

    public void onDataLoaded() {
        if (base() != null) base().onDataLoaded();
    }

    public void onPostAdded(BasePostModel post) {
        if (base() != null) base().onPostAdded(post);
    }

    public void onEmptyData(String message) {
        if (base() != null) base().onEmptyData(message);
    }

    public void onEmptyData(String message, View.OnClickListener listener) {
        if (base() != null) base().onEmptyData(message, listener);
    }

    public void onEmptyData(String message, String button, View.OnClickListener listener) {
        if (base() != null) base().onEmptyData(message, button, listener);
    }

    public void onEmptyData(String message, int drawableRes, boolean repeatable) {
        if (base() != null) base().onEmptyData(message, drawableRes, repeatable);
    }

    public void onUpdateError() {
        if (base() != null) base().onUpdateError();
    }

    public void onSubLoadError() {
        if (base() != null) base().onSubLoadError();
    }

    public void onSubLoadRemove() {
        if (base() != null) base().onSubLoadRemove();
    }

    public void hideError() {
        if (base() != null) base().hideError();
    }

    public void onSetTitle(String title) {
        if (base() != null) base().onSetTitle(title);
    }

    public void onSetShareEnabled(boolean enabled) {
        if (base() != null) base().onSetShareEnabled(enabled);
    }

    public void onNeedUpdate(String message, String url, boolean force) {
        if (base() != null) base().onNeedUpdate(message, url, force);
    }

    public void onMissGooglePlayServices() {
        if (base() != null) base().onMissGooglePlayServices();
    }
}
