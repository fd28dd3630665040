/*
 * Applies a theme through ThemeConector and then shows the hymn lists as four tabbed fragments.
 * The order is numeric, alphabetic, category and favourites, and each is matched by index to a
 * title in R.array.himno_pages.
 */
package com.dalnemex.himnariommm.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.ui.adapter.PageAdapter;
import com.dalnemex.himnariommm.ui.fragment.AlfabeticHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.CategoryHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.LikeHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.NumericHimnoFragment;

/**
 * The hymns by number, A-Z, by category and the favourites, as tabbed pages.
 */
public class ListHimnoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView so the inflated views pick up the chosen theme.
        ThemeConector.setTheme(ListHimnoActivity.this, 0);
        setContentView(R.layout.activity_list);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // PageAdapter reads the title at each fragment's index, so R.array.himno_pages must have
        // at least four entries in this same order. Otherwise asking for the fourth tab's title
        // throws.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), new Fragment[]{
                new NumericHimnoFragment(), new AlfabeticHimnoFragment(),
                new CategoryHimnoFragment(), new LikeHimnoFragment()},
                getResources().getStringArray(R.array.himno_pages)));
    }
}
