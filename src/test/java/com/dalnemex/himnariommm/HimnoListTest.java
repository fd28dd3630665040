/*
 * Drives the hymn list screen in Robolectric, reached from home through the hymns button, and
 * checks its four pager pages: the lookup by number, the A–Z list with its search box and fast
 * scroller, the categories, and the favourites. Every test starts the app through Screens.start,
 * so the lists show the six hymns that the splash loads. The helpers himnos and name shorten the
 * way to the screen and to the title of a row.
 */
package com.dalnemex.himnariommm;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnemex.himnariommm.domain.LikedHimno;
import com.dalnemex.himnariommm.ui.ListHimnoActivity;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;
import com.dalnemex.himnariommm.ui.fragment.AlfabeticHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.CategoryHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.LikeHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.NumericHimnoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HimnoListTest {

    /**
     * Starts the app from the splash, taps the hymns button on home, and returns the list activity
     * that the tap started, as built by Screens.follow.
     */
    private static ListHimnoActivity himnos() {
        return Screens.tap(Screens.start(), R.id.button_himnos);
    }

    /**
     * Screens.row scrolls the position into view first, so a view holder exists to read the title
     * from.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void aTypedNumberOpensItsHymn() {
        ListHimnoActivity himnos = himnos();
        View page = Screens.page(himnos, 0, NumericHimnoFragment.class);
        // The numeric page's list holds all six loaded hymns before anything is typed.
        assertEquals(6, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        EditText searchBox = (EditText) page.findViewById(R.id.searchBox);
        searchBox.setText("3");
        // A single Enter key-down on the box runs the lookup.
        searchBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        // The hymn screen is not built here; only the intent that would start it is read, and it
        // carries the number as the string extra "himno_number".
        Intent himno = shadowOf(himnos).getNextStartedActivity();
        assertEquals(OneHimnoActivity.class.getName(), himno.getComponent().getClassName());
        assertEquals("3", himno.getStringExtra("himno_number"));
    }

    @Test
    public void anUnknownNumberClearsTheBoxAndSaysSo() {
        ListHimnoActivity himnos = himnos();
        EditText searchBox = (EditText) Screens.page(himnos, 0, NumericHimnoFragment.class).findViewById(R.id.searchBox);
        // 99 is none of the six loaded numbers.
        searchBox.setText("99");
        searchBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        assertEquals("", searchBox.getText().toString());
        assertEquals("Himno no Existe", ShadowToast.getTextOfLatestToast());
        // A null next intent means no hymn screen was started.
        assertNull(shadowOf(himnos).getNextStartedActivity());
    }

    @Test
    public void theAlphabeticListIsSortedAndShowsEachHymnsIcons() {
        View page = Screens.page(himnos(), 1, AlfabeticHimnoFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerview);
        // The index letter is the top row's initial, not the last bound row's.
        assertEquals("A", ((TextView) page.findViewById(R.id.textView)).getText().toString());
        // Positions 0 and 5 are the first and last of the six rows, so the order is checked at
        // both ends.
        assertEquals("Alabad al Creador", name(list, 0));
        assertEquals("Fe que vence", name(list, 5));

        // Row 1 shows the hymn icon but neither the chords icon nor the multimedia icon, while row
        // 2 does show the multimedia icon.
        View brilla = Screens.row(list, 1);
        assertEquals(View.VISIBLE, brilla.findViewById(R.id.icon_himno).getVisibility());
        assertEquals(View.GONE, brilla.findViewById(R.id.icon_acords).getVisibility());
        assertEquals(View.GONE, brilla.findViewById(R.id.icon_multimedia).getVisibility());
        assertEquals(View.VISIBLE, Screens.row(list, 2).findViewById(R.id.icon_multimedia).getVisibility());
    }

    @Test
    public void theSearchIgnoresCaseAndHidesTheFastScrollerUntilEmptied() {
        View page = Screens.page(himnos(), 1, AlfabeticHimnoFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerview);
        EditText searchBox = (EditText) page.findViewById(R.id.searchBox);

        // An all-capitals query still finds "Cerca de tu luz", which shows that matching ignores
        // case.
        searchBox.setText("CERCA");
        // Drains the main looper so that the filtering and the relayout have run before the count
        // is read.
        Screens.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Cerca de tu luz", name(list, 0));
        assertEquals(View.GONE, page.findViewById(R.id.fast_scroller).getVisibility());

        // Tapping cancel empties the search, which brings back all six rows and the fast scroller.
        Screens.tap(page.findViewById(R.id.cancel_action));
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fast_scroller).getVisibility());
    }

    /**
     * The 300dp-high screen keeps all six rows from fitting, so the list has room to scroll.
     */
    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void draggingTheFastScrollerMovesTheList() {
        View page = Screens.page(himnos(), 1, AlfabeticHimnoFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerview);
        View scroller = page.findViewById(R.id.fast_scroller);

        long now = SystemClock.uptimeMillis();
        // Touches down at the scroller's bottom edge (y equals its height), the spot that stands
        // for the end of the list.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, scroller.getHeight(), 0));
        // Runs a second of main-looper time so that any scroll posted by the touch has played out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The last row, index 5, fully in view while the first visible row is past 0 shows that
        // the list moved down to its end.
        assertEquals(5, layout.findLastCompletelyVisibleItemPosition());
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void aCategoryListsTheHymnsTaggedWithItAndTheReturnIconGoesBack() {
        ListHimnoActivity himnos = himnos();
        View page = Screens.page(himnos, 2, CategoryHimnoFragment.class);
        RecyclerView categories = (RecyclerView) page.findViewById(R.id.list_categories);
        // The category list has 27 rows, one for each category.
        assertEquals(27, categories.getAdapter().getItemCount());

        // "Fe" is matched inside the tag "Fe, Conflicto y Victoria".
        Screens.tap(Screens.row(categories, 11));
        // The results sit in a card that takes the place of the category list.
        RecyclerView found = (RecyclerView) page.findViewById(R.id.list_resuelts);
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_resuelts).getVisibility());
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals("Fe", ((TextView) page.findViewById(R.id.title_text_card_resuelts)).getText().toString());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Fe que vence", name(found, 0));

        // The return icon on the results card hides the card and shows the categories again.
        Screens.tap(page.findViewById(R.id.title_return_card_resuelts));
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.card_resuelts).getVisibility());

        // "Matrimonio" tags no hymn.
        Screens.tap(Screens.row(categories, 14));
        // The same results list is reused, and for this category it is empty.
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void theFavouritesJoinTheLikedNumbersToTheirHymns() {
        MainActivity main = Screens.start();
        // With no likes stored yet, the favourites page shows its empty notice.
        View empty = Screens.page(Screens.tap(main, R.id.button_himnos), 3, LikeHimnoFragment.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.not_have_fav).getVisibility());

        // Writes two likes directly into the like Realm: "99" matches no hymn, while "2" does.
        Realm likeDB = MyApplication.getLikeHimnoDB();
        likeDB.beginTransaction();
        likeDB.createObject(LikedHimno.class).setNumber("99");
        likeDB.createObject(LikedHimno.class).setNumber("2");
        likeDB.commitTransaction();
        likeDB.close();

        // Reopens the list from the same home, so the favourites page is built anew and reads the
        // new rows.
        View page = Screens.page(Screens.tap(main, R.id.button_himnos), 3, LikeHimnoFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, page.findViewById(R.id.not_have_fav).getVisibility());
        // Only one row is shown, because the liked number that has no hymn drops out of the join.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Brilla la mañana", name(list, 0));
    }
}
