/*
 * Supplies one TeamView page per PersonsTeamPage and takes each tab title from the team name. The
 * model list is shared with its owner, which changes it and calls notifyDataSetChanged.
 */
package com.brarolia.ui.screens.team.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.ui.screens.person.models.PersonsTeamPage;
import com.brarolia.ui.screens.team.views.TeamView;

import java.util.ArrayList;

public class TeamPagerAdapter extends PagerAdapter {
    private static final String TAG = TeamPagerAdapter.class.getSimpleName();
    private ArrayList<PersonsTeamPage> models;

    public TeamPagerAdapter(ArrayList<PersonsTeamPage> models) {
        this.models = models;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getTeamName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TeamView teamView = new TeamView(container.getContext());
        teamView.setModel(models.get(position));
        container.addView(teamView);
        // The page key is the view itself, which is why isViewFromObject compares by identity and
        // destroyItem can cast the object back to a View.
        return teamView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager discard and recreate every page on
        // notifyDataSetChanged, so refilled models are shown even when the page count stays the
        // same.
        return POSITION_NONE;
    }

}
