/*
 * Applies a theme through ThemeConector and then shows the chorus lists as three tabbed fragments.
 * PageAdapter pairs each fragment with the title at the same index of R.array.coro_pages.
 */
package com.dalnemex.himnariommm.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.ui.adapter.PageAdapter;
import com.dalnemex.himnariommm.ui.fragment.AlfabeticCoroFragment;
import com.dalnemex.himnariommm.ui.fragment.LikeCoroFragment;
import com.dalnemex.himnariommm.ui.fragment.NumericCoroFragment;

/**
 * The choruses by number, A-Z and the favourites, as tabbed pages.
 */
public class ListCoroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, because a theme applied after inflation does not
        // restyle views that are already built.
        ThemeConector.setTheme(ListCoroActivity.this, 0);
        setContentView(R.layout.activity_list);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Fragments and titles are read at the same position, so R.array.coro_pages needs at least
        // three entries in this order. A shorter array throws when a tab asks for its title.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), new Fragment[]{
                new NumericCoroFragment(), new AlfabeticCoroFragment(), new LikeCoroFragment()},
                getResources().getStringArray(R.array.coro_pages)));
    }
}
