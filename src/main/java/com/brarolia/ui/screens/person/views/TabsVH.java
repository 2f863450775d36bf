/*
 * Shows a row of tabs built from a map of tab labels to positions, and forwards a selected tab's
 * label to the hosting BaseActivity through onTabClicked. setTabs orders the map by value and adds
 * a tab for each label not yet shown. It shows the strip and divider only when two or more tabs
 * exist, then selects the chosen tab after the next layout pass. bindToModel does nothing and
 * isCorrectModel accepts any model, so all content arrives through setTabs.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class TabsVH extends BasePostViewHolder implements TabLayout.OnTabSelectedListener {

    private static final String TAG = "TabsVH";

    @BindView(R.id.extra_tabs)
    TabLayout tabLayout;
    @BindView(R.id.divider)
    View divider;

    /**
     * Labels already added as tabs, kept across calls to setTabs so repeated calls do not
     * duplicate tabs.
     */
    private ArrayList<String> currentTabs = new ArrayList<>();

    public TabsVH(ViewGroup parent) {
        super(parent, R.layout.extra_view_tabs);

        // Both the tab strip and divider start hidden; only setTabs can show them.
        tabLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        tabLayout.addOnTabSelectedListener(this);

    }

    @Override
    public void bindToModel(BasePostModel model) {


    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Context context = itemView.getContext();
        // Clicks reach only a BaseActivity host, and only tabs whose tag is a String; setTabs tags
        // each tab with its label.
        if (context instanceof BaseActivity) {
            Object tag = tab.getTag();
            if (tag instanceof String) {
                ((BaseActivity) context).onTabClicked(tag.toString());
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    public void setTabs(HashMap<String, Integer> tabMap, String chosenTab) {

        // A null map, or a holder whose layout is not bound, leaves the tabs and their visibility
        // unchanged.
        if (tabMap == null || tabLayout == null) return;

        HashMap<String, Integer> result = sortHashMapByValues(tabMap);

        Set<String> keys = result.keySet();
        for (String key : keys) {

            // A label shown by an earlier call is skipped, so calling again with the same map adds
            // no tabs.
            boolean exist = currentTabs.contains(key);
            if (!exist) {
                TabLayout.Tab tab = tabLayout.newTab()
                        .setText(key)
                        .setTag(key);

                tabLayout.addTab(tab);

            }
            currentTabs.add(key);
        }


        // For example, a map with one entry leaves both the strip and the divider hidden.
        int tabscount = tabLayout.getTabCount();
        // The tab strip and the divider show only with two or more tabs.
        tabLayout.setVisibility((tabscount < 2) ? View.GONE : View.VISIBLE);
        divider.setVisibility((tabscount < 2) ? View.GONE : View.VISIBLE);


        if (chosenTab == null || chosenTab.isEmpty()) return;

        // The map value is used as the tab index, e.g. {"Stats":0,"Bio":1} with chosen "Bio" gives
        // getTabAt(1); this matches only when the values run 0..n-1 in the order the tabs were
        // added.
        Integer tabPosition = tabMap.get(chosenTab);

        if (tabPosition == null) return;

        final TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);

        // An index beyond the tab count yields null, and nothing is selected.
        if (tab == null) return;


        // select the tab once the layout has been measured
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                tab.select();
                // The listener removes itself, so the selection happens once rather than on every
                // layout pass.
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Orders entries by ascending value; for equal values, each value takes the first unused key
     * in alphabetical order. For example, {"b":1,"a":1,"c":0} gives values [0,1,1] and keys
     * [a,b,c], so the result is c, a, b.
     */
    private LinkedHashMap<String, Integer> sortHashMapByValues(HashMap<String, Integer> passedMap) {
        List<String> mapKeys = new ArrayList<>(passedMap.keySet());
        List<Integer> mapValues = new ArrayList<>(passedMap.values());
        Collections.sort(mapValues);
        Collections.sort(mapKeys);


        LinkedHashMap<String, Integer> sortedMap = new LinkedHashMap<>();

        for (Integer val : mapValues) {
            for (String key : mapKeys) {

                Integer comp1 = passedMap.get(key);

                if (comp1.equals(val)) {
                    // Removing from mapKeys inside the for-each is followed at once by break, so
                    // iteration never resumes on the modified list.
                    mapKeys.remove(key);
                    sortedMap.put(key, val);
                    break;
                }
            }
        }
        return sortedMap;
    }

}
