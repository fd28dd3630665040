/*
 * Robolectric tests that drive the chorus screens from the home screen through the Screens
 * helpers. They cover number search on the numeric page, sorting and case-blind filtering on the
 * alphabetic page, text zoom saved to the settings Realm, and the like toggle filling the
 * favourites page. Most tests reach a chorus by tapping the choruses button, searching a number
 * and following the activity that search starts.
 */
package com.dalnemex.himnariommm;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.ui.ListCoroActivity;
import com.dalnemex.himnariommm.ui.OneCoroActivity;
import com.dalnemex.himnariommm.ui.fragment.AlfabeticCoroFragment;
import com.dalnemex.himnariommm.ui.fragment.DescriptionCoroFragment;
import com.dalnemex.himnariommm.ui.fragment.LikeCoroFragment;
import com.dalnemex.himnariommm.ui.fragment.NumericCoroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoroTest {

    /**
     * Reads the text of a TextView found by id under the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Types the number in the numeric page's box and presses Enter.
     */
    static void search(ListCoroActivity coros, String number) {
        // Page 0 is the numeric page, the first fragment ListCoroActivity gives its pager.
        EditText searchBox = (EditText) Screens.page(coros, 0, NumericCoroFragment.class).findViewById(R.id.searchBox);
        searchBox.setText(number);
        // Only ACTION_DOWN is sent, so the search must act on key-down for Enter.
        searchBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void theNumericPageOpensAKnownChorusAndRefusesAnUnknownOne() {
        ListCoroActivity coros = Screens.tap(Screens.start(), R.id.button_coros);
        search(coros, "7");
        // Chorus 7 is not in the data: the screen shows a toast and starts no activity.
        assertEquals("Coro no Existe", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(coros).getNextStartedActivity());

        search(coros, "2");
        OneCoroActivity coro = Screens.follow(coros);
        // The number searched becomes the coro_number extra that OneCoroActivity and its fragment
        // read.
        assertEquals("2", coro.getIntent().getStringExtra("coro_number"));
    }

    @Test
    public void theAlphabeticPageIsSortedAndSearchesIgnoringCase() {
        // Page 1 is the alphabetic page.
        View page = Screens.page(Screens.tap(Screens.start(), R.id.button_coros), 1, AlfabeticCoroFragment.class);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerview);
        // Rows 0 and 3 pin the A-Z order of the stored names.
        assertEquals("Gracias Señor", text(Screens.row(list, 0), R.id.name));
        assertEquals("Junto al río", text(Screens.row(list, 3), R.id.name));

        ((EditText) page.findViewById(R.id.searchBox)).setText("FIESTA");
        Screens.idle();
        // The capital FIESTA must still match "Hoy es día de fiesta", so the filter ignores case
        // and leaves one row. The fast scroller is hidden for that list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hoy es día de fiesta", text(Screens.row(list, 0), R.id.name));
        assertEquals(View.GONE, page.findViewById(R.id.fast_scroller).getVisibility());
    }

    @Test
    public void theZoomStillSavesTheSizeOnceHomeIsDestroyed() {
        MainActivity main = Screens.start();
        ListCoroActivity coros = Screens.tap(main, R.id.button_coros);
        search(coros, "2");
        View page = Screens.page(Screens.follow(coros), 0, DescriptionCoroFragment.class);
        // Android may destroy the home screen below the chorus; its settings Realm goes with it.
        Screens.close(main);

        Screens.tap(page.findViewById(R.id.button_zoom_out));
        // Both the shown size and the stored size must read 16, so the view and the settings row
        // are checked to agree.
        assertEquals(16f, ((TextView) page.findViewById(R.id.letter)).getTextSize(), 0f);
        assertEquals(16, MyApplication.getSettingsDB().where(Settings.class).findFirst().getSizeText());
    }

    @Test
    public void aChorusShowsItsLyricsWithZoomAndItsLikeFillsTheFavourites() {
        MainActivity main = Screens.start();
        ListCoroActivity coros = Screens.tap(main, R.id.button_coros);
        search(coros, "2");
        OneCoroActivity coro = Screens.follow(coros);
        View page = Screens.page(coro, 0, DescriptionCoroFragment.class);
        assertEquals("Hoy es día de fiesta", text(page, R.id.title_app_name));
        assertTrue(text(page, R.id.letter).startsWith("Hoy es día de fiesta, vamos a cantar"));
        assertEquals(View.GONE, page.findViewById(R.id.card_video).getVisibility());

        Screens.tap(page.findViewById(R.id.button_zoom_in));
        // Zoom in raises the size to 18, and the settings Realm must hold the same value.
        assertEquals(18f, ((TextView) page.findViewById(R.id.letter)).getTextSize(), 0f);
        assertEquals(18, MyApplication.getSettingsDB().where(Settings.class).findFirst().getSizeText());

        // The toggle is tapped on the activity, not the page, since it belongs to
        // OneCoroActivity's layout.
        Screens.tap(coro.findViewById(R.id.like));
        assertTrue(((ToggleButton) coro.findViewById(R.id.like)).isChecked());
        // Closing the chorus screen runs its onDestroy, which closes its favourites Realm. A new
        // list screen is then opened from home to read the liked row.
        Screens.close(coro);
        // Page 2 is the favourites page.
        View favourites = Screens.page(Screens.tap(main, R.id.button_coros), 2, LikeCoroFragment.class);
        RecyclerView list = (RecyclerView) favourites.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, favourites.findViewById(R.id.not_have_fav).getVisibility());
        assertEquals("Coros", text(favourites, R.id.title_app_subname));
        // Exactly one row, because only chorus 2 was liked in this test.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hoy es día de fiesta", text(Screens.row(list, 0), R.id.name));
    }
}
