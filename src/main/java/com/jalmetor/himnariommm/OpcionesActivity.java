/*
 * Hosts the preferences layout under an options theme, and sends the user back to MainActivity
 * through goToIntent from either the back arrow or the hardware back key.
 */
package com.jalmetor.himnariommm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalmetor.himnariommm.conector.ThemeConector;

public class OpcionesActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so it runs ahead of any view inflation.
        ThemeConector.setThemeOptions(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        ImageView backButton = (ImageView) findViewById(R.id.activity_himno_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIntent();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled, so the default finish does not run as
        // well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToIntent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * finish comes before startActivity here; the new MainActivity is still started, with
     * CLEAR_TOP removing anything above an existing instance.
     */
    public void goToIntent(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }
}
