/*
 * Shows one chorus page and keeps the favourite toggle in step with the favourites Realm. The
 * toggle starts checked when a LikedCoro row with this chorus number exists. Each click, inside
 * one write transaction, either creates that row or deletes it. The Realm is taken from
 * MyApplication in onCreate and released in onDestroy.
 */
package com.dalnemex.himnariommm.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.dalnemex.himnariommm.MyApplication;
import com.dalnemex.himnariommm.R;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.LikedCoro;
import com.dalnemex.himnariommm.ui.adapter.PageAdapter;
import com.dalnemex.himnariommm.ui.fragment.DescriptionCoroFragment;

import io.realm.Realm;

/**
 * One chorus, by the "coro_number" extra that its fragment reads, with a toggle that adds the
 * chorus to the favourites or takes it out.
 */
public class OneCoroActivity extends AppCompatActivity {

    /**
     * Held while the screen is open and closed in onDestroy.
     */
    Realm likeDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeConector.setTheme(OneCoroActivity.this, 0);
        setContentView(R.layout.activity_one);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // One fragment, so R.array.one_coro_pages needs at least one title.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(),
                new Fragment[]{new DescriptionCoroFragment()}, getResources().getStringArray(R.array.one_coro_pages)));

        // The same extra the description fragment reads, so the toggle and the page refer to the
        // same chorus.
        final String number = getIntent().getStringExtra("coro_number");
        likeDB = MyApplication.getLikeCoroDB();
        final ToggleButton like = (ToggleButton) findViewById(R.id.like);
        // The start state is read from the Realm each time the screen opens, not kept in the
        // activity.
        like.setChecked(likeDB.where(LikedCoro.class).equalTo("number", number).findFirst() != null);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeDB.beginTransaction();
                // The row is looked up again inside the transaction, so the branch follows what is
                // stored rather than the toggle's current check.
                LikedCoro liked = likeDB.where(LikedCoro.class).equalTo("number", number).findFirst();
                if (liked == null) {
                    likeDB.createObject(LikedCoro.class).setNumber(number);
                } else {
                    liked.deleteFromRealm();
                }
                likeDB.commitTransaction();
                // liked was fetched before the change, and only its reference is compared here; a
                // deleted object is not read. Example: a first click on an unliked chorus finds
                // null, creates the row and checks the toggle. A second click finds the row,
                // deletes it and unchecks the toggle.
                like.setChecked(liked == null);
            }
        });

        ImageView backButton = (ImageView) findViewById(R.id.activity_himno_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Finishing leads to onDestroy, which releases the favourites Realm.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Realm taken in onCreate. After this the click listener must not run, since
        // it uses likeDB.
        likeDB.close();
    }
}
