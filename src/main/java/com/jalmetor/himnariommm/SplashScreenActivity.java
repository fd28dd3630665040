/*
 * Shows an animated splash screen for a fixed delay while a background thread rebuilds the hymn
 * and chorus Realms from JSON assets, then opens MainActivity. onCreate first reads the Settings
 * row and, after the first run, reapplies the saved theme before inflating the layout.
 * StartAnimations starts the animations, schedules the timer that launches MainActivity and
 * finishes the splash, and starts the import. The timer and the import run independently, so
 * MainActivity can open before the import has finished.
 */
package com.jalmetor.himnariommm;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetor.himnariommm.conector.GradientHelper;
import com.jalmetor.himnariommm.conector.ThemeConector;
import com.jalmetor.himnariommm.domain.Coro;
import com.jalmetor.himnariommm.domain.Himno;
import com.jalmetor.himnariommm.domain.Settings;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the timer task opens MainActivity: 3000 ms is three seconds.
     */
    public static int SPLASH_SCREEN_DELAY = 3000;

    private Timer timer;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Realm settingsDB = MyApplication.getSettingsDB();
        settingsDB.beginTransaction();
        Settings settings = settingsDB.where(Settings.class).findFirst();

        // On the first run MyApplication has already applied the default theme while creating the
        // row, so only later runs load the saved theme name here.
        if (!settings.isFirst()){
            String theme = settings.getTheme();
            ThemeConector.refreshTheme(theme, SplashScreenActivity.this);
        }

        // The theme is set before setContentView so the splash layout inflates after it; the
        // transaction is then committed and the instance closed, since nothing else here keeps it.
        ThemeConector.setTheme(this, 0);
        settingsDB.commitTransaction();
        settingsDB.close();

        setContentView(R.layout.splash_screen);

        StartAnimations();

        final TextView title_app_name = (TextView) findViewById(R.id.title_app_name);
        final TextView content = (TextView) findViewById(R.id.content);
        final TextView title_app_subname = (TextView) findViewById(R.id.title_app_subname);
        ThemeConector.setFontBlack(title_app_name);
        ThemeConector.setFontRegular(title_app_subname);
        ThemeConector.setFontRobotoRegular(content);

        TextView copyright = (TextView) findViewById(R.id.copyright);
        ThemeConector.setFontBlack(copyright);
    }

    private void StartAnimations() {
        // Each animation is reset and the view's previous animation cleared before starting, so
        // both play from their first frame.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        RelativeLayout linLay = (RelativeLayout) findViewById(R.id.lin_lay);
        linLay.clearAnimation();
        linLay.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        LinearLayout splash = (LinearLayout) findViewById(R.id.splash);
        splash.clearAnimation();
        splash.startAnimation(anim);

        final View shape = findViewById(R.id.shape);
        shape.setBackgroundDrawable(new GradientHelper(this).setGradient());

        // TimerTask.run executes on the Timer's own thread, not the UI thread; startActivity and
        // finish are called from there once SPLASH_SCREEN_DELAY has passed.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Intent mainIntent = new Intent().setClass(SplashScreenActivity.this, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        };
        timer = new Timer();
        timer.schedule(task, SPLASH_SCREEN_DELAY);

        runnigDB();
    }

    public void runnigDB(){

        // Realm instances are tied to the thread that opens them, so both are opened, filled and
        // closed inside run on this worker thread.
        Thread thread = new Thread(new Runnable() {
            Realm himnoDB;
            Realm coroDB;
            @Override
            public void run() {
                // Both files are deleted first, so each launch reimports the assets into empty
                // stores instead of adding to old records.
                Realm.deleteRealm(MyApplication.getCoroConfig());
                Realm.deleteRealm(MyApplication.getHimnoConfig());

                himnoDB = MyApplication.getHimnoDB();
                // A failed import is only logged, and the instance is closed either way before the
                // next store is handled.
                try{
                    loadHimnoDB();
                }catch (IOException e){
                    e.printStackTrace();
                }
                himnoDB.close();

                coroDB = MyApplication.getCoroDB();
                try{
                    loadCoroDB();
                }catch (IOException e){
                    e.printStackTrace();
                }
                coroDB.close();

            }

            public RealmResults<Himno> loadHimnoDB() throws IOException {
                loadJsonHimnoFromStream();
                return himnoDB.where(Himno.class).findAll();
            }

            public RealmResults<Coro> loadCoroDB() throws IOException {
                loadJsonCoroFromStream();
                return coroDB.where(Coro.class).findAll();
            }

            // The whole himnos.json stream is parsed in one transaction; an IOException cancels it
            // so no partial hymn list is stored, and the finally block closes the stream.
            // loadJsonCoroFromStream does the same for coros.json.
            private void loadJsonHimnoFromStream() throws IOException {
                // Open local JSON file
                InputStream is = SplashScreenActivity.this.getResources().getAssets().open("himnos.json");
                // Write to Realm
                himnoDB.beginTransaction();
                try {
                    himnoDB.createAllFromJson(Himno.class, is);
                    himnoDB.commitTransaction();
                } catch (IOException e) {
                    himnoDB.cancelTransaction();
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }

            private void loadJsonCoroFromStream() throws IOException {
                // Open local JSON file
                InputStream is = SplashScreenActivity.this.getResources().getAssets().open("coros.json");
                // Write to Realm
                coroDB.beginTransaction();
                try {
                    coroDB.createAllFromJson(Coro.class, is);
                    coroDB.commitTransaction();
                } catch (IOException e) {
                    coroDB.cancelTransaction();
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }

        });

        // start() runs the import on its own thread, so onCreate returns while it goes on.
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is left before its delay opens no MainActivity, and the timer's thread ends.
        timer.cancel();
    }

}
