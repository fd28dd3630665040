/*
 * Shows one hymn as three tabbed pages (description, lyrics, chords) and keeps a favourite toggle
 * in step with the favourites Realm. The toggle starts checked when a LikedHimno row with the hymn
 * number exists. Each click, inside one write transaction, creates that row or deletes it. The
 * Realm comes from MyApplication in onCreate and is released in onDestroy.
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
import com.dalnemex.himnariommm.domain.LikedHimno;
import com.dalnemex.himnariommm.ui.adapter.PageAdapter;
import com.dalnemex.himnariommm.ui.fragment.AcordsHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.DescriptionHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.LetterHimnoFragment;

import io.realm.Realm;

/**
 * One hymn, by the "himno_number" extra that its fragments read: description, lyrics and chords,
 * with a toggle that adds the hymn to the favourites or takes it out.
 */
public class OneHimnoActivity extends AppCompatActivity {

    /**
     * Held while the screen is open and closed in onDestroy.
     */
    Realm likeDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeConector.setTheme(OneHimnoActivity.this, 0);
        setContentView(R.layout.activity_one);

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Titles come from R.array.one_himno_pages by the same index, so it needs at least three
        // entries in this order.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), new Fragment[]{
                new DescriptionHimnoFragment(), new LetterHimnoFragment(), new AcordsHimnoFragment()},
                getResources().getStringArray(R.array.one_himno_pages)));

        // The same extra the fragments read, so the favourite and the shown hymn are the same one.
        final String number = getIntent().getStringExtra("himno_number");
        likeDB = MyApplication.getLikeHimnoDB();
        final ToggleButton like = (ToggleButton) findViewById(R.id.like);
        // Checked only when a LikedHimno row with this number is already stored.
        like.setChecked(likeDB.where(LikedHimno.class).equalTo("number", number).findFirst() != null);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeDB.beginTransaction();
                // Looked up again inside the write transaction, so the choice between create and
                // delete follows the stored row, not the toggle.
                LikedHimno liked = likeDB.where(LikedHimno.class).equalTo("number", number).findFirst();
                if (liked == null) {
                    likeDB.createObject(LikedHimno.class).setNumber(number);
                } else {
                    liked.deleteFromRealm();
                }
                likeDB.commitTransaction();
                // liked holds the state from before the change, and only its reference is tested,
                // never the deleted object itself. Example: not a favourite yet gives null, so a
                // row is created and the toggle is checked. Already a favourite means the row is
                // deleted and the toggle is unchecked.
                like.setChecked(liked == null);
            }
        });

        ImageView backButton = (ImageView) findViewById(R.id.activity_himno_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Finishing the activity leads to onDestroy and the Realm being closed.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with getLikeHimnoDB in onCreate. The like listener must not fire after this.
        likeDB.close();
    }
}
