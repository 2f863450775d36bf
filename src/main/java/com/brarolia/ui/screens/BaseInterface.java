/*
 * Callbacks through which a presenter drives a screen: loading and empty states, and adding,
 * changing and removing posts. The screen also gets errors of full and paged loads, its title,
 * share state, page urls, update prompts and a missing Play services notice. activity() and
 * fragment() return the hosting object.
 */
package com.brarolia.ui.screens;

import android.view.View;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.postAdapter.PostModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of BasePresenter, implemented by BaseActivity and BaseFragment.
 */
public interface BaseInterface {

    void onLoading(boolean loading);

    void onEmptyData(String message);

    void onEmptyData(String message, View.OnClickListener listener);

    void onEmptyData(String message, String button, View.OnClickListener listener);

    /**
     * drawableRes is a drawable resource id shown with the message.
     */
    void onEmptyData(String message, int drawableRes, boolean repeatable);

    void onClearData();

    void onClearSubData(int index);

    void onDataLoaded();

    void onPostAdded(BasePostModel post);

    void onPostsAdded(ArrayList<BasePostModel> posts);

    void onPostRemoved(BasePostModel post);

    void addPost(@NotNull PostModel post);

    void addPosts(@NotNull List<? extends PostModel> posts);

    void changePost(@NotNull PostModel post);

    void removePost(@NotNull PostModel post);

    void onUpdateError();

    void onSubLoadError();

    void onSubLoadRemove();

    void hideError();

    void onSetTitle(String title);

    void onSetShareEnabled(boolean enabled);

    void onLoadUrl(String title, String url);

    void onNeedUpdate(String message, String url, boolean force);

    void onMissGooglePlayServices();

    BaseActivity activity();

    BaseFragment fragment();
}
