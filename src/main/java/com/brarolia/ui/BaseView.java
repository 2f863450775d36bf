/*
 * Base FrameLayout for views driven by a presenter. Construction reads attributes, then inflates
 * the layout chosen by getLayoutId() or the @Layout annotation, and binds ButterKnife fields. A
 * presenter given through setPresenter is bound when the view attaches to a window and unbound
 * when it detaches. The many on… methods are empty callbacks for subclasses to override; only
 * onUpdateError acts by default, by showing a short toast.
 */
package com.brarolia.ui;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.postAdapter.PostModel;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.match.models.WinlineModel;
import com.brarolia.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseView extends FrameLayout {

    public static final int NO_LAYOUT = -1;

    @BindColor(R.color.whiteColor)
    public int whiteColor;
    @BindColor(R.color.colorPrimaryDark)
    public int primaryDarkColor;
    @BindColor(R.color.colorPrimary)
    public int primaryColor;
    @BindColor(R.color.mainBackground)
    public int mainBackgroundColor;

    /**
     * May stay null; every bind and unbind step checks it first.
     */
    protected BasePresenter presenter;

    public BaseView(Context context) {
        super(context);
        init();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttrs runs before init, so a subclass reads its attributes before any layout is
        // inflated; bound views are still null at that point.
        initAttrs(attrs, 0);
        init();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public BaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs, defStyleAttr);
        init();
    }

    protected void initAttrs(AttributeSet attrs, int defStyleAttr) {

    }

    protected void init() {
        // 0 means no layout was chosen. For example, getLayoutId() returning 0 with @Layout(id =
        // R.layout.x) inflates R.layout.x, while having neither skips inflation entirely.
        int layout = getLayoutId();
        if (layout == 0) {
            // fall back to the @Layout annotation when getLayoutId() is not overridden
            Layout layoutAnnotation = getClass().getAnnotation(Layout.class);
            if (layoutAnnotation != null) {
                layout = layoutAnnotation.id();
            }
        }
        if (layout == 0) {
            // With no layout, ButterKnife and presenter binding are both skipped, so the
            // @BindColor fields stay 0.
            return;
        }
        inflate(getContext(), layout, this);
        ButterKnife.bind(this);
        // This binds only if presenter is already assigned at this point; otherwise binding waits
        // for onAttachedToWindow.
        bindDependencies();
    }

    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding repeats on every attach, after any bind done during construction, so
        // presenter.bind can run more than once for the same view.
        bindDependencies();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding on every detach pairs with the bind on attach.
        unbindDependencies();
    }

    private void bindDependencies() {
        if (presenter != null) {
            presenter.bind(this);
        }
    }

    private void unbindDependencies() {
        if (presenter != null) {
            presenter.unbind();
        }
    }

    public void onUpdateError() {
        Toast.makeText(getContext(), ResUtils.getString(R.string.request_error), Toast.LENGTH_SHORT).show();
    }

    public void onDataLoaded() {
    }

    public void onGetModel(WinlineModel model) {

    }

    public void onSubLoadError() {

    }

    public void onSubLoadRemove() {
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoadUrl(String url, String title) {

    }

    public void onSetTitle(String title) {

    }

    public void onSetShareEnabled(boolean value) {

    }

    public void onVisible(boolean visible) {

    }

    public void onEmptyData(String request) {

    }

    public void onEmptyData(String request, int image, boolean showReload) {

    }

    public void onEmptyData(String request, String button, View.OnClickListener retryClick) {

    }

    public void onEmptyData(String request, View.OnClickListener retryClick) {

    }


    public void onClearData() {

    }

    public void onClearSubData(int postId) {

    }

    public void onNeedUpdate(String title, String url, boolean forceUpdate) {

    }

    public void onPostAdded(BasePostModel model) {

    }

    public void onPostRemoved(BasePostModel model) {

    }

    public void onPostsAdded(ArrayList<BasePostModel> models) {

    }

    public void hideError() {

    }

    public void addPost(@NotNull PostModel model) {
    }

    public void addPosts(@NotNull List<? extends PostModel> models) {
    }


    public void removePost(@NotNull PostModel model) {
    }


    public void changePost(@NotNull PostModel model) {
    }


    public void onMissGooglePlayServices() {
    }

    /**
     * Both return null by default, so callers must handle null unless a subclass overrides them.
     */
    public BaseFragment fragment() {
        return null;
    }

    public BaseActivity activity() {
        return null;
    }


}
