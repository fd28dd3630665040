/*
 * Checks the home screen: the welcome dialog appears on the first start only and its button turns
 * the page, also after home is recreated; the buttons and drawer items open their screens; back
 * closes an open drawer before it leaves; the options item replaces home; and the share, link and
 * mail actions of home and about. Outside apps are never started, because only the intents that
 * Robolectric records are read.
 */
package com.dalnemex.himnariommm;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

import com.dalnemex.himnariommm.ui.ListCoroActivity;
import com.dalnemex.himnariommm.ui.ListHimnoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void theWelcomeShowsOnceAndItsButtonReachesTheThemes() {
        MainActivity main = Screens.start();
        // Finds the welcome dialog by the tag it is added under.
        DialogFragment welcome = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(welcome.getDialog().isShowing());

        View dialog = welcome.getView();
        Screens.tap(dialog.findViewById(R.id.buttonnext));
        // The next button moves the welcome pager from page 0 to page 1.
        assertEquals(1, ((ViewPager) dialog.findViewById(R.id.pager)).getCurrentItem());

        // A second home built in the same run finds no welcome dialog, because the first start has
        // already shown it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void theWelcomeButtonStillTurnsThePageAfterHomeIsRecreated() {
        // Destroys home and rebuilds it from its saved state, so the dialog checked next is the
        // restored one.
        MainActivity main = Screens.recreate(Screens.start());
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("")).getView();
        Screens.tap(dialog.findViewById(R.id.buttonnext));
        assertEquals(1, ((ViewPager) dialog.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void theButtonsAndTheDrawerOpenTheirScreens() {
        MainActivity main = Screens.start();
        // A tap does not finish home, so the same home serves both taps.
        assertTrue(Screens.tap(main, R.id.button_himnos) instanceof ListHimnoActivity);
        assertTrue(Screens.tap(main, R.id.nav_coro_nav) instanceof ListCoroActivity);
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        MainActivity main = Screens.start();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Opens the drawer without animation, so it is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);

        main.onBackPressed();
        // Robolectric draws no frames, so the closing slide is stepped here as frames would.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // The drawer is closed and home is not finishing, so back was used up by the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theOptionsItemOpensTheOptionsInPlaceOfHome() {
        MainActivity main = Screens.start();
        // Presses the options menu item directly on home's menu.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // Home finishes itself, and the options screen takes its place.
        assertTrue(main.isFinishing());
        assertTrue(Screens.follow(main) instanceof OpcionesActivity);
    }

    @Test
    public void shareSendsTheAppLinkThroughAChooser() {
        MainActivity main = Screens.start();
        Screens.tap(main.findViewById(R.id.nav_share_nav));
        // Share from the drawer starts only a recorded chooser intent, which assertShared then
        // inspects.
        assertShared(shadowOf(main).getNextStartedActivity());

        // The about screen has a share action of its own, which must send the same kind of intent.
        AboutActivity about = Screens.tap(main, R.id.button_about);
        Screens.tap(about.findViewById(R.id.activity_share));
        assertShared(shadowOf(about).getNextStartedActivity());
    }

    /**
     * Checks for a chooser that wraps a plain-text ACTION_SEND whose text contains the app's
     * download address.
     */
    private static void assertShared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.example/download"));
    }

    @Test
    public void aboutOpensItsLinksAndMailAndGoesBackHome() {
        AboutActivity about = Screens.tap(Screens.start(), R.id.button_about);

        // The social-network button sends an ACTION_VIEW intent for the page address.
        Screens.tap(about.findViewById(R.id.buttonfacebook));
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://facebook.com/examplechurch/", link.getDataString());

        Screens.tap(about.findViewById(R.id.button_email));
        // The mail button also goes through a chooser, and its inner intent is ACTION_SENDTO with
        // a mailto URI.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // A back key-down makes about finish and start home again.
        about.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(about.isFinishing());
        assertTrue(Screens.follow(about) instanceof MainActivity);
    }
}
