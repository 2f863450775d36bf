/*
 * Custom view that shows one team page as a list: a RecyclerView with TeamAdapter, the team item
 * decoration and toolbar scrolling enabled. postModels, created in init, is the list initRecycler
 * hands to TeamAdapter. setModel clears and refills that same instance and then calls
 * notifyDataSetChanged, so the adapter reads the new rows.
 */
package com.brarolia.ui.screens.team.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.person.models.PersonsTeamPage;
import com.brarolia.ui.screens.team.adapters.TeamAdapter;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import java.util.ArrayList;

public class TeamView extends BaseView {
    @BindView(R.id.team_recycler)
    RecyclerView recyclerView;

    private ArrayList<BasePostModel> postModels;
    private TeamAdapter recyclerAdapter;

    public TeamView(Context context) {
        super(context);
        initRecycler();
    }

    public TeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecycler();
    }

    public TeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecycler();
    }

    public TeamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRecycler();
    }

    /**
     * Creates the list only if none exists yet, so running init again keeps the instance already
     * given to the adapter.
     */
    @Override
    protected void init() {
        super.init();
        if (null == postModels) {
            postModels = new ArrayList<>();
        }
    }

    /**
     * Uses recyclerView and postModels, so both must already be set when a constructor calls this
     * after super.
     */
    private void initRecycler() {
        recyclerAdapter = new TeamAdapter(postModels);
        RecyclerView.ItemDecoration decorator = Decorators.getInstance(this).getTeamDecorator();
        recyclerView.addItemDecoration(decorator);
        recyclerView.setAdapter(recyclerAdapter);
        ViewExtensionsKt.enableToolbarScroll(recyclerView);
    }

    public void setModel(PersonsTeamPage model) {
        if (null == model) return;
        ArrayList<BasePostModel> list = model.getPostModels();
        // A null page or an empty model list is ignored, leaving the previous rows on screen.
        if (null == list || list.isEmpty()) {
            return;
        }
        postModels.clear();
        postModels.addAll(list);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_page;
    }
}
