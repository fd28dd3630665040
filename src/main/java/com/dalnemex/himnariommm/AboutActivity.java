/*
 * Builds the about screen: it applies the stored theme, styles its text with theme fonts, paints
 * two gradient backgrounds from the theme colors, and wires image and card buttons to outside
 * pages, an email chooser and a text share chooser. Leaving the screen, by its back image or the
 * back key, goes through goToIntent, which starts MainActivity and finishes this activity.
 */
package com.dalnemex.himnariommm;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnemex.himnariommm.conector.GradientHelper;
import com.dalnemex.himnariommm.conector.ThemeConector;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme setup runs ahead of setContentView, the order Android needs for a theme to reach
        // the views the layout inflates.
        ThemeConector.setTheme(AboutActivity.this,0);
        setContentView(R.layout.activity_about);

        // The action bar is null when the theme provides none, so the up and home flags are set
        // only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        TextView text = (TextView) findViewById(R.id.text_content_about);
        ThemeConector.setFontRobotoLight(text);
        TextView copyright = (TextView) findViewById(R.id.copy_content_about);
        ThemeConector.setFontRegular(copyright);


        View shape = findViewById(R.id.shape);
        // Diagonal gradient from the primary color at the top left to the accent color at the
        // bottom right. setAlphaComponent with 255 makes both colors fully opaque, so a
        // translucent 0x80FF0000 becomes 0xFFFF0000. It is attached to shape further down.
        GradientDrawable gd2 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        ColorUtils.setAlphaComponent(ThemeConector.getPrimaryColor(this), 255),
                        ColorUtils.setAlphaComponent(ThemeConector.getAccentColor(this), 255)
                });
        ImageView buttonfacebook = (ImageView) findViewById(R.id.buttonfacebook);
        ImageView buttontwitter = (ImageView) findViewById(R.id.buttontwitter);
        ImageView buttonweb = (ImageView) findViewById(R.id.buttonweb);
        CardView button_email = (CardView) findViewById(R.id.button_email);
        CardView button_bethel = (CardView) findViewById(R.id.button_bethel);
        // Each social button hands a fixed page address to goToUrl, which opens it in whatever app
        // handles viewing that link.
        buttonfacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUrl("http://facebook.com/examplechurch/");
            }
        });
        buttontwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUrl("https://twitter.com/examplechurch");
            }
        });
        buttonweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUrl("https://www.instagram.com/exampletv/");
            }
        });
        button_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                // addresses, whereas ACTION_SEND would offer every sharing app.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:webmaster@church.example"));
                startActivity(Intent.createChooser(emailIntent, "Enviar email"));

            }
        });
        button_bethel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUrl("http://tv.example");
            }
        });

        final View shapeback = findViewById(R.id.shapeback);
        // The back layer takes GradientHelper's medium gradient, while shape gets the opaque
        // diagonal gradient built above.
        shapeback.setBackgroundDrawable(new GradientHelper(this).setGradientMedium());
        shape.setBackgroundDrawable(gd2);
        TextView title_app_name = (TextView) findViewById(R.id.title_app_name);
        ThemeConector.setFontBlack(title_app_name);
        ImageView backButton = (ImageView) findViewById(R.id.activity_himno_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goToIntent();
            }
        });
        ImageView share = (ImageView) findViewById(R.id.activity_share);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Plain text share: the subject and body travel as extras, and the chooser lets
                // the user pick the target app.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Ya salió la app Himnario Ejemplo descargarla aqui: https://app.example/download";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Ya salió la app Himnario Ejemplo");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back goes through goToIntent instead of the default back-stack pop.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToIntent();
            handled = false;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the task,
     * so back from there does not return here; finish then removes this screen either way.
     */
    public void goToIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Uri.parse does no checking of the address; startActivity throws ActivityNotFoundException
     * when no installed app can view the link.
     */
    private void goToUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }
}
