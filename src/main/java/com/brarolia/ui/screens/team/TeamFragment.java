/*
 * Hosts the team screen: a ViewPager with one tab per team page, filled when the presenter calls
 * onPagesCreated. The adapter and this fragment share one pageModels list, which is refilled in
 * place and then announced with notifyDataSetChanged. currentPage records the last selected tab so
 * it can be selected again after a reload. Tab visibility and swipe-offset mode are switched on
 * when the view is created and reversed when it is destroyed.
 */
package com.brarolia.ui.screens.team;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseBackgroundLoadingFragment;
import com.brarolia.ui.screens.person.models.PersonsTeamPage;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.team.adapters.TeamPagerAdapter;
import com.brarolia.ui.screens.team.callbacks.TeamInterface;
import com.brarolia.ui.screens.team.presenters.TeamPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

@Layout(
    id = R.layout.fragment_teams,
    fragmentId = "TEAM",
    title = R.string.screen_team
)
public class TeamFragment extends BaseBackgroundLoadingFragment implements TeamInterface, ViewPager.OnPageChangeListener {
    public static final String TAG = TeamFragment.class.getSimpleName();
    @Presenter @Inject TeamPresenter presenter;
    @BindView(R.id.team_view_pager) ViewPager viewPager;
    TeamPagerAdapter pagerAdapter;
    /**
     * Created once per fragment instance and handed to TeamPagerAdapter, so it must be mutated in
     * place and never reassigned.
     */
    private ArrayList<PersonsTeamPage> pageModels;
    int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listenNetworkState();
        if (pageModels == null) pageModels = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeOffsetTabs();
        pagerAdapter = new TeamPagerAdapter(pageModels);
        viewPager.addOnPageChangeListener(this);
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(this.pagerAdapter);
        initTabLayout(viewPager);
        // Runs last, so that the adapter and tabs already exist when the presenter delivers pages.
        presenter.getData();
    }

    @Override
    public void onPagesCreated(ArrayList<PersonsTeamPage> models) {
        if(!tabVisible) setTabsVisible(true);

        pageModels.clear();
        pageModels.addAll(models);
        pagerAdapter.notifyDataSetChanged();
        // currentPage is restored only while it is still in range. If it is 2 and only 2 pages
        // arrive, the pager keeps its default item.
        if(pageModels.size() > currentPage) {
            viewPager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void onDestroyView() {
        // Reverses the tab and swipe-offset setup from onViewCreated before the base class tears
        // down the view.
        setTabsVisible(false);
        enableSwipeOffset();
        super.onDestroyView();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that onPagesCreated can reselect this tab after the data reloads.
        currentPage = position;
        FragmentActivity activity = getActivity();
        if(activity instanceof MainActivity) {
            ((MainActivity) activity).setNavigationVisible(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPostAdded(BasePostModel model) {

    }
}
