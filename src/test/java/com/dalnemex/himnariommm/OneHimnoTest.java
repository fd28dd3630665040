/*
 * Opens single hymns by tapping rows of the A–Z list and checks the hymn screen: the description
 * page when offline and for a hymn without music, the zoom that the lyrics and chords pages share
 * and that is saved in the settings Realm, and the like toggle that writes to the like Realm. The
 * helper himno is package-visible so that other tests can reach a hymn the same way.
 */
package com.dalnemex.himnariommm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalnemex.himnariommm.domain.LikedHimno;
import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.ui.ListHimnoActivity;
import com.dalnemex.himnariommm.ui.OneHimnoActivity;
import com.dalnemex.himnariommm.ui.fragment.AcordsHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.AlfabeticHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.DescriptionHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.LetterHimnoFragment;
import com.dalnemex.himnariommm.ui.fragment.LikeHimnoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OneHimnoTest {

    /**
     * Opens the hymn at the position of the A-Z list, as a tap there does.
     */
    static OneHimnoActivity himno(MainActivity main, int position) {
        // Each call goes through home's hymns button, so the hymn is opened from a new list
        // screen.
        ListHimnoActivity himnos = Screens.tap(main, R.id.button_himnos);
        View page = Screens.page(himnos, 1, AlfabeticHimnoFragment.class);
        Screens.tap(Screens.row((RecyclerView) page.findViewById(R.id.recyclerview), position));
        // The row tap starts OneHimnoActivity; follow builds it from the intent that the list
        // recorded.
        return Screens.follow(himnos);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineAHymnWithMusicShowsItsDescriptionAndTheOfflineNotice() {
        MainActivity main = Screens.start();
        // Clears the active network before the hymn opens, so the description page sees no
        // connection when it is created.
        Screens.offline();
        View page = Screens.page(himno(main, 0), 0, DescriptionHimnoFragment.class);

        assertEquals("Alabad al Creador", text(page, R.id.title_app_name));
        assertEquals("1", text(page, R.id.number));
        assertEquals("Ana Ruiz", text(page, R.id.writer_title));
        assertEquals("Luis Pardo", text(page, R.id.composer_title));
        // Hymn 1 has music, but offline the video card is hidden and the offline notice is shown
        // instead.
        assertEquals(View.GONE, page.findViewById(R.id.card_video).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_not_only).getVisibility());
        // This hymn has a Bible verse, so its box is visible and shows the reference.
        assertEquals(View.VISIBLE, page.findViewById(R.id.biblia_texto_box).getVisibility());
        assertEquals("Salmo 150:6", text(page, R.id.biblia_verso));
    }

    @Test
    public void aHymnWithoutMusicOrInspiracionShowsNoCardAndNoBibleBox() {
        // Row 1 is hymn 2, which has no music and no verse.
        View page = Screens.page(himno(Screens.start(), 1), 0, DescriptionHimnoFragment.class);

        assertEquals("Brilla la mañana", text(page, R.id.title_app_name));
        assertEquals(View.GONE, page.findViewById(R.id.card_video).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.card_not_only).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.biblia_texto_box).getVisibility());
    }

    @Test
    public void theZoomStaysBetween14And20AndIsSavedForTheChordsToo() {
        MainActivity main = Screens.start();
        Screens.offline();
        OneHimnoActivity himno = himno(main, 0);
        // Android may destroy the home screen below the hymn; its settings Realm goes with it.
        Screens.close(main);
        // Both pages are built before any zoom, so a change made on one page must show up on the
        // other.
        View lyrics = Screens.page(himno, 1, LetterHimnoFragment.class);
        View chords = Screens.page(himno, 2, AcordsHimnoFragment.class);
        TextView letter = (TextView) lyrics.findViewById(R.id.letter_himno);
        assertTrue(letter.getText().toString().startsWith("Alabad al Creador"));
        // Robolectric's default density is one pixel per sp, so getTextSize reads the saved 17
        // directly.
        assertEquals(17f, letter.getTextSize(), 0f);

        for (int i = 0; i < 5; i++) {
            Screens.tap(lyrics.findViewById(R.id.button_zoom_in));
        }
        assertEquals(20f, letter.getTextSize(), 0f);
        assertEquals(20f, ((TextView) chords.findViewById(R.id.letter)).getTextSize(), 0f);
        // The limited size, not the raw count of taps, is written to the settings Realm.
        assertEquals(20, MyApplication.getSettingsDB().where(Settings.class).findFirst().getSizeText());

        for (int i = 0; i < 8; i++) {
            Screens.tap(chords.findViewById(R.id.button_zoom_out));
        }
        assertEquals(14f, ((TextView) chords.findViewById(R.id.letter)).getTextSize(), 0f);
        assertEquals(14f, letter.getTextSize(), 0f);
        assertEquals(14, MyApplication.getSettingsDB().where(Settings.class).findFirst().getSizeText());
    }

    @Test
    public void theLikeToggleAddsTheHymnToTheFavouritesAndTakesItOut() {
        MainActivity main = Screens.start();
        // Row 1 is hymn 2, which starts out not liked.
        OneHimnoActivity himno = himno(main, 1);
        ToggleButton like = (ToggleButton) himno.findViewById(R.id.like);
        assertFalse(like.isChecked());
        Screens.tap(like);
        assertTrue(like.isChecked());
        // Leaves the hymn screen as back does, before the favourites are opened from home.
        Screens.close(himno);

        View favourites = Screens.page(Screens.tap(main, R.id.button_himnos), 3, LikeHimnoFragment.class);
        RecyclerView list = (RecyclerView) favourites.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // The new favourite's row shows its number, 2.
        assertEquals("2", text(Screens.row(list, 0), R.id.number));

        // Opens the same hymn again; its toggle comes up checked from the stored like.
        himno = himno(main, 1);
        like = (ToggleButton) himno.findViewById(R.id.like);
        assertTrue(like.isChecked());
        Screens.tap(like);
        assertFalse(like.isChecked());
        // Unchecking deletes the like's row for number "2".
        assertNull(MyApplication.getLikeHimnoDB().where(LikedHimno.class).equalTo("number", "2").findFirst());
    }
}
