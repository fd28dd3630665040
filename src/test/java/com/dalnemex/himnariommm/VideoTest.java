/*
 * Robolectric tests that open a hymn's and a chorus's description page and check that the video
 * card is visible and, when tapped, starts VideoActivity with the expected video_code extra.
 * assertPlays holds the checks both tests share.
 */
package com.dalnemex.himnariommm;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnemex.himnariommm.ui.ListCoroActivity;
import com.dalnemex.himnariommm.ui.fragment.DescriptionCoroFragment;
import com.dalnemex.himnariommm.ui.fragment.DescriptionHimnoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static void assertPlays(View page, String videoId) {
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_video).getVisibility());
        Screens.tap(page.findViewById(R.id.card_video));
        VideoActivity video = Screens.follow((Activity) page.getContext());
        assertEquals(videoId, video.getIntent().getStringExtra("video_code"));
        // The player's text is "Video: " plus the id passed to loadVideo, so this checks the id
        // the activity actually loaded, not just the extra it received.
        assertEquals("Video: " + videoId, ((TextView) video.findViewById(R.id.player)).getText().toString());
    }

    @Test
    public void onlineAHymnWithMusicShowsTheVideoCardThatPlaysItsVideo() {
        View page = Screens.page(OneHimnoTest.himno(Screens.start(), 0), 0, DescriptionHimnoFragment.class);
        // The hymn test also expects the card_not_only view to be hidden on this page.
        assertEquals(View.GONE, page.findViewById(R.id.card_not_only).getVisibility());
        assertPlays(page, "vid0001alab");
    }

    @Test
    public void onlineAChorusWithAVideoShowsTheCardThatPlaysIt() {
        ListCoroActivity coros = Screens.tap(Screens.start(), R.id.button_coros);
        CoroTest.search(coros, "1");
        assertPlays(Screens.page(Screens.follow(coros), 0, DescriptionCoroFragment.class), "vid0101grac");
    }
}
