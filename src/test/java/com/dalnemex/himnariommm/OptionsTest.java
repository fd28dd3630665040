/*
 * Checks the options screen: the theme list marks the saved theme, and a tap on another theme
 * saves it and reopens home in that theme; the seek bar sets the text size as progress plus 14;
 * and back returns to home. The screen is reached either from the drawer item or from the options
 * menu item.
 */
package com.dalnemex.himnariommm;

import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    /**
     * Reads the name from a theme row's text view.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void theThemeListMarksTheSavedThemeAndATapReopensHomeInTheChosenOne() {
        // Reaches the options screen through the drawer item.
        OpcionesActivity options = Screens.tap(Screens.start(), R.id.nav_configuration_nav);
        RecyclerView themes = (RecyclerView) options.findViewById(R.id.recycler_view);
        // Four themes are listed; on a first start the saved theme is Salmón, so only its row
        // shows the check.
        assertEquals(4, themes.getAdapter().getItemCount());
        View salmon = Screens.row(themes, 0);
        assertEquals("Salmón", name(salmon));
        assertEquals(View.VISIBLE, salmon.findViewById(R.id.check).getVisibility());
        View ocean = Screens.row(themes, 1);
        assertEquals("Océano", name(ocean));
        assertEquals(View.GONE, ocean.findViewById(R.id.check).getVisibility());

        // Tapping Océano saves it, changes the theme returned by ThemeConector, finishes the
        // options screen and starts home again.
        Screens.tap(ocean);
        assertTrue(options.isFinishing());
        assertEquals("Océano", MyApplication.getSettingsDB().where(Settings.class).findFirst().getTheme());
        assertEquals(R.style.ThemeOcean, ThemeConector.getTheme_0());
        MainActivity main = Screens.follow(options);
        // The restarted home takes its primary color from the new theme.
        assertEquals(0xFF1E6FA8, ThemeConector.getPrimaryColor(main));
    }

    @Test
    public void theSeekBarSetsTheTextSizeAtProgressPlus14() {
        MainActivity main = Screens.start();
        // Reaches the options screen through the menu item this time, which finishes home.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        OpcionesActivity options = Screens.follow(main);
        // The options item finished home, and Android destroys it.
        Screens.close(main);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) options.findViewById(R.id.seek_bar);
        TextView size = (TextView) options.findViewById(R.id.text_seekbar);
        // Progress 3 is the default size 17 minus 14.
        assertEquals(3, seekBar.getProgress());
        assertEquals("17", size.getText().toString());

        // Progress 6 gives 6 + 14 = 20, which is both shown and saved.
        seekBar.setProgress(6);
        assertEquals("20", size.getText().toString());
        assertEquals(20, MyApplication.getSettingsDB().where(Settings.class).findFirst().getSizeText());
    }

    @Test
    public void backLeavesTheOptionsForHome() {
        OpcionesActivity options = Screens.tap(Screens.start(), R.id.nav_configuration_nav);
        // onKeyDown returns true, meaning the options screen handled back itself.
        assertTrue(options.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(options.isFinishing());
        assertTrue(Screens.follow(options) instanceof MainActivity);
    }
}
