/*
 * Checks what the app sets up before and during its first start: the default settings and the four
 * themes written when the application is created, the six hymns and four choruses that the splash
 * loads on a thread of its own, a second start that keeps the settings and does not load the
 * themes twice, and the fallback when the saved theme has no row.
 */
package com.dalnemex.himnariommm;

import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.domain.Settings;
import com.dalnemex.himnariommm.domain.Theme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartMakesTheDefaultsAndTheSplashLoadsTheDataThenOpensHome() {
        // Nothing has been started yet, so these rows come only from the application's creation.
        Settings settings = MyApplication.getSettingsDB().where(Settings.class).findFirst();
        assertEquals("Salmón", settings.getTheme());
        assertEquals(17, settings.getSizeText());
        assertTrue(settings.isFirst());
        assertEquals(4, MyApplication.getThemeDB().where(Theme.class).findAll().size());
        // The default theme Salmón maps to the ThemeSalmon style.
        assertEquals(R.style.ThemeSalmon, ThemeConector.getTheme_0());

        // Runs the splash and waits for its loader thread before home is returned.
        MainActivity main = Screens.start();

        Realm himnoDB = MyApplication.getHimnoDB();
        assertEquals(6, himnoDB.where(Himno.class).findAll().size());
        // Hymn numbers are stored and queried as strings.
        Himno himno = himnoDB.where(Himno.class).equalTo("number_himno", "3").findFirst();
        assertEquals("Cerca de tu luz", himno.getName_himno());
        assertTrue(himno.getAttrib().isMusic());
        assertFalse(himnoDB.where(Himno.class).equalTo("number_himno", "2").findFirst().getAttrib().isMusic());
        assertEquals(4, MyApplication.getCoroDB().where(Coro.class).findAll().size());
        // Home's primary color comes from the default Salmón theme.
        assertEquals(0xFFE9746A, ThemeConector.getPrimaryColor(main));
    }

    @Test
    public void theSplashLoadsTheDataOnAThreadOfItsOwn() throws InterruptedException {
        // Takes a snapshot of the running threads, so that any thread missing from it was started
        // by the splash.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<SplashScreenActivity> splash;
        Thread loader;
        // The Realm stand-in's getInstance and deleteRealm take this lock, so a loader waits here and is
        // still there to be found.
        synchronized (Realm.class) {
            // Only create runs, and it runs while this thread holds the lock, so a loader started
            // in onCreate cannot finish yet.
            splash = Robolectric.buildActivity(SplashScreenActivity.class).create();
            loader = Screens.loader(before);
        }
        // A null loader means no new thread was started and the data was loaded on the main
        // thread.
        assertNotNull("the data was loaded on the main thread", loader);
        // Joins only after the lock is released, so the loader can run to its end.
        loader.join();
        assertEquals(6, MyApplication.getHimnoDB().where(Himno.class).findAll().size());
        // Destroys the splash, which was left in the created state.
        splash.destroy();
    }

    @Test
    public void aLaterStartKeepsTheSettingsAndLoadsTheThemesOnce() {
        Screens.start();
        // Running the application's onCreate again acts as a later launch on the data already
        // stored.
        RuntimeEnvironment.getApplication().onCreate();

        Settings settings = MyApplication.getSettingsDB().where(Settings.class).findFirst();
        // The first start has already cleared the first-run flag, and the size stays at 17.
        assertFalse(settings.isFirst());
        assertEquals(17, settings.getSizeText());
        // Still four themes, so the second onCreate did not add them again.
        assertEquals(4, MyApplication.getThemeDB().where(Theme.class).findAll().size());
    }

    @Test
    public void aSavedThemeWithNoRowFallsBackToCakeOrange() {
        Realm settingsDB = MyApplication.getSettingsDB();
        // Saves the theme name "Borrado", which matches no theme row, and marks the start as not
        // the first.
        settingsDB.beginTransaction();
        Settings settings = settingsDB.where(Settings.class).findFirst();
        settings.setTheme("Borrado");
        settings.setFirst(false);
        settingsDB.commitTransaction();

        MainActivity main = Screens.start();

        // With no row for the saved name, the app uses CakeOrange for both the style and the
        // primary color.
        assertEquals(R.style.ThemeCakeOrange, ThemeConector.getTheme_0());
        assertEquals(0xFFE8772E, ThemeConector.getPrimaryColor(main));
    }
}
