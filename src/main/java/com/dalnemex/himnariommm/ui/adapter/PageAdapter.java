/*
 * Serves fixed arrays of fragments and titles to a ViewPager by position. The page count comes
 * only from the fragment array, so the titles array must be at least as long.
 */
package com.dalnemex.himnariommm.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages of a ViewPager: one fragment each, with the title that its tab shows.
 */
public class PageAdapter extends FragmentPagerAdapter {

    private Fragment[] pages;
    private String[] titles;

    public PageAdapter(FragmentManager manager, Fragment[] pages, String[] titles) {
        super(manager);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time. FragmentPagerAdapter calls getItem only for a
        // position whose fragment is not already in the manager.
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An entry may be null, as in the welcome dialog, for a page without a title.
        return titles[position];
    }
}
