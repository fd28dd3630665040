/*
 * Options screen: it applies the options theme before super.onCreate, inflates the preferences
 * layout, and routes both its back image and the back key through goToIntent, which finishes this
 * screen and starts MainActivity with CLEAR_TOP.
 */
package com.dalnemex.himnariommm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalnemex.himnariommm.conector.ThemeConector;

public class OpcionesActivity extends AppCompatActivity {
    Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setThemeOptions runs even before super.onCreate, so the theme is in place when the
        // window and layout are created.
        ThemeConector.setThemeOptions(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        ImageView backButton = (ImageView) findViewById(R.id.activity_himno_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goToIntent();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Returning true marks the back key as consumed, so the default back handling does not run
        // as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToIntent();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * When options was opened from the menu, MainActivity has already finished, so this starts a
     * new one; when opened from the drawer, CLEAR_TOP removes the activities above the existing
     * MainActivity.
     */
    public void goToIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }
}
