/*
 * Builds the welcome dialog's content. It inflates a layout that holds a ViewPager and fills that
 * pager with two pages: the welcome page at index 0 and the theme page at index 1. Each page gets
 * its index and the same pager it is being added to.
 */
package com.dalnemex.himnariommm;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnemex.himnariommm.ui.adapter.PageAdapter;
import com.dalnemex.himnariommm.ui.fragment.dialog.ThemeFragment;
import com.dalnemex.himnariommm.ui.fragment.dialog.WelcomeFragment;

/**
 * First-run welcome that MainActivity shows once: the welcome page, whose button moves the pager
 * to the theme page.
 */
public class DialogActivity extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_welcome, container, false);
        ViewPager viewPager = (ViewPager) root.findViewById(R.id.pager);
        // The titles array holds two nulls, so getPageTitle returns null for both pages. The
        // fragments are built before the adapter is set, with the pager passed in directly.
        viewPager.setAdapter(new PageAdapter(getChildFragmentManager(), new Fragment[]{
                WelcomeFragment.newInstance("", 0, viewPager),
                ThemeFragment.newInstance("", 1, viewPager)}, new String[2]));
        return root;
    }
}
