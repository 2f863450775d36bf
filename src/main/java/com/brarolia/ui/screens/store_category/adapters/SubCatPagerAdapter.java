/*
 * Feeds one page per store category to a fragment pager. Each page is a sub-category fragment
 * built from the category at that position and titled with that category's title. Created
 * fragments are remembered by position, so callers can reach a page through getFragment.
 */
package com.brarolia.ui.screens.store_category.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.brarolia.ui.screens.store_category.StoreSubCatFragment;
import com.brarolia.ui.screens.store_category.StoreSubCatFragmentBuilder;
import com.brarolia.ui.screens.store_category.models.StoreCategory;

import java.util.ArrayList;

public class SubCatPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Only getItem fills this map, so getFragment returns null for a position the pager has not
     * built yet.
     */
    private SparseArray<StoreSubCatFragment> fragments;
    private ArrayList<StoreCategory> models;

    public SubCatPagerAdapter(FragmentManager fm, ArrayList<StoreCategory> data) {
        super(fm);
        models = data;
        fragments = new SparseArray<>();
    }

    public StoreSubCatFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager can call getItem again for a position after it has dropped that page; the new
        // fragment then replaces the old map entry.
        StoreSubCatFragment fragment = StoreSubCatFragmentBuilder.newStoreSubCatFragment(models.get(position));
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return models == null ? 0 : models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getTitle();
    }
}
