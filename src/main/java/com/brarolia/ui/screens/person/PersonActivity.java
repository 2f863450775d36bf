/*
 * Shows a person's page in a fullscreen list and lets the presenter drive it through the
 * TabsInterface callbacks. onCreate hands the person from the intent to the presenter and starts
 * loading. When onTabsDone arrives, the tabs are marked ready, put into their holder, and the
 * current tab's posts are bound. Posts come back through incrementPosts.
 */
package com.brarolia.ui.screens.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewTreeObserver;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFullscreenActivity;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.person.callbacks.TabsInterface;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.person.presenters.PersonPresenter;
import com.brarolia.ui.screens.person.views.TabsVH;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

/**
 * A player's or staff member's page: header, tabs and the posts of the chosen tab.
 */
@Layout(id = R.layout.fullscreen_activity, title = R.string.screen_team)
public class PersonActivity extends BaseFullscreenActivity implements TabsInterface {

    @Inject
    @Presenter
    PersonPresenter presenter;

    @Inject
    @RecyclerAdapter
    MatchAdapter adapter;

    private boolean tabsReady;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonModel personModel = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // Without a person there is nothing to show, so the screen closes before the presenter is
        // touched.
        if (personModel == null) {
            finish();
            return;
        }
        presenter.setPersonModel(personModel);
        presenter.getData();
    }

    @Override
    public void onTabClicked(String tab) {
        super.onTabClicked(tab);
        presenter.setCurrentTab(tab);
        // Before onTabsDone the chosen tab is only remembered; its posts are bound once the tabs
        // are ready.
        if (tabsReady) onBindTabPosts();
    }

    @Override
    public void onTabsDone() {
        tabsReady = true;
        showTabs();
        onBindTabPosts();
    }

    /** The tabs go to their holder, once the list has laid it out (the person may come before). */
    private void showTabs() {
        TabsVH holder = getTabsVH();
        if (holder != null) {
            holder.setTabs(presenter.getTabsMap(), null);
            return;
        }
        contentRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs once per layout pass. showTabs
                // then tries the holder again and registers a new listener if it is still missing.
                contentRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showTabs();
            }
        });
    }

    @Override
    public void onBindTabPosts() {
        presenter.handleTabPosts();
    }

    @Override
    public void incrementPosts(@NotNull ArrayList<BasePostModel> posts) {
        onPostsIncremented(posts);
    }

    @Override
    public void onLoading(boolean isLoading) {
        super.onLoading(isLoading);
        // Scrolling is ignored for as long as a load is running.
        setIgnoreScroll(isLoading);
    }
}
