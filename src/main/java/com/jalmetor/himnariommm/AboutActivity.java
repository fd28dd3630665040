/*
 * Shows the about screen: it themes the layout, paints two gradient backgrounds from the theme
 * colors, and wires image and card buttons that open web pages, an email chooser or a share
 * chooser through intents. The back arrow and the hardware back key both go through goToIntent,
 * which brings up MainActivity and finishes this screen, so those two exits land on the main
 * screen.
 */
package com.jalmetor.himnariommm;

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

import com.jalmetor.himnariommm.conector.GradientHelper;
import com.jalmetor.himnariommm.conector.ThemeConector;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme call comes before setContentView, so the layout is inflated only after it has
        // run.
        ThemeConector.setTheme(this,0);
        setContentView(R.layout.activity_about);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        TextView text = (TextView) findViewById(R.id.text_content_about);
        ThemeConector.setFontRobotoLight(text);

        TextView copyright = (TextView) findViewById(R.id.copy_content_about);
        ThemeConector.setFontRegular(copyright);

        final View shape = findViewById(R.id.shape);

        // Top-left to bottom-right gradient between the theme's primary and accent colors;
        // setAlphaComponent with 255 makes each color fully opaque, so a primary of 0x80FF0000
        // becomes 0xFFFF0000 and nothing behind the view shows through.
        GradientDrawable gd2 = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR, new int[]{
                ColorUtils.setAlphaComponent(ThemeConector.getPrimaryColor(this),255),
                ColorUtils.setAlphaComponent(ThemeConector.getAccentColor(this),255)});

        ImageView buttonfacebook = (ImageView) findViewById(R.id.buttonfacebook);
        ImageView buttontwitter = (ImageView) findViewById(R.id.buttontwitter);
        ImageView buttonweb = (ImageView) findViewById(R.id.buttonweb);

        CardView button_email = (CardView) findViewById(R.id.button_email);
        CardView button_bethel = (CardView) findViewById(R.id.button_bethel);

        buttonfacebook.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                goToUrl("http://facebook.com/example_page/");
            }
        });

        buttontwitter.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               goToUrl("https://twitter.com/example_account");
            }
        });

        buttonweb.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               goToUrl("https://www.instagram.com/example_channel/");
            }
        });

        button_email.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI is matched by email apps, and the chooser lets
                // the user pick one of them each time.
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                // The URI is built as "mailto:" followed by the address.
                emailIntent.setData(Uri.parse("mailto:" + "contact@ministry.example"));
                startActivity(Intent.createChooser(emailIntent, "Enviar email"));
            }
        });

        button_bethel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               goToUrl("http://channel.example");
            }
        });

        final View shapeback = findViewById(R.id.shapeback);
        // The back layer takes the medium gradient from GradientHelper, while the front shape
        // takes gd2, built above from the opaque theme colors.
        shapeback.setBackgroundDrawable(new GradientHelper(this).setGradientMedium());
        shape.setBackgroundDrawable(gd2);
        TextView title_app_name = (TextView)findViewById(R.id.title_app_name);
        ThemeConector.setFontBlack(title_app_name);

        ImageView backButton = (ImageView) findViewById(R.id.activity_himno_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToIntent();
            }
        });

        ImageView share = (ImageView) findViewById(R.id.activity_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text share: the subject and body travel as extras, and the chooser lists
                // the apps that accept ACTION_SEND for text/plain.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody =  "Ya salió la app Himnario MMM descargarla aqui: https://download.example/app";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Ya salió la app Himnario MMM");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to goToIntent instead of the default finish, so the main screen is
        // brought forward through CLEAR_TOP; every other key keeps the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToIntent();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities above
     * it are removed and it comes to the front; finish then also removes this screen.
     */
    public void goToIntent(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it, usually a browser or the site's
     * own app.
     */
    private void goToUrl (String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }
}
