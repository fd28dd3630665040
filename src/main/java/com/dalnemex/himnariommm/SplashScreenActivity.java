/*
 * Launch screen: it applies the stored theme, inflates the splash layout, runs two view
 * animations, and schedules a timer task that opens MainActivity and finishes after
 * SPLASH_SCREEN_DELAY. Alongside this, runnigDB starts a background thread that deletes the hymn
 * and chorus Realm files and rebuilds them from the himnos.json and coros.json assets. Nothing
 * ties the thread to the timer, so MainActivity can open before loading ends. onDestroy cancels
 * the timer.
 */
package com.dalnemex.himnariommm;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnemex.himnariommm.conector.GradientHelper;
import com.dalnemex.himnariommm.conector.ThemeConector;
import com.dalnemex.himnariommm.domain.Coro;
import com.dalnemex.himnariommm.domain.Himno;
import com.dalnemex.himnariommm.domain.Settings;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before MainActivity opens: 3000 is three seconds. The field is public
     * and not final, so other code can change it before a splash starts.
     */
    public static int SPLASH_SCREEN_DELAY = 3000;

    private Timer timer;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // RGBA_8888 gives the window 8 bits per color channel, which lets gradients draw with less
        // banding than a 16-bit format.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Realm settingsDB = MyApplication.getSettingsDB();
        settingsDB.beginTransaction();
        // findFirst relies on MyApplication.onCreate having created the row. The stored theme is
        // refreshed only when this is not the first run, because the first run already refreshed
        // the default theme there.
        final Settings settings = settingsDB.where(Settings.class).findFirst();
        if (!settings.isFirst()) {
            String theme = settings.getTheme();
            ThemeConector.refreshTheme(theme, this);
        }
        ThemeConector.setTheme(SplashScreenActivity.this, 0);


        settingsDB.commitTransaction();
        settingsDB.close();

        setContentView(R.layout.splash_screen);

        StartAnimations();
        TextView title_app_name = (TextView) findViewById(R.id.title_app_name);
        TextView content = (TextView) findViewById(R.id.content);
        TextView title_app_subname = (TextView) findViewById(R.id.title_app_subname);
        ThemeConector.setFontBlack(title_app_name);
        ThemeConector.setFontRegular(title_app_subname);
        ThemeConector.setFontRobotoRegular(content);
        TextView copyright = (TextView) findViewById(R.id.copyright);
        ThemeConector.setFontBlack(copyright);
    }

    private void StartAnimations() {
        // reset starts each animation from its beginning, and clearAnimation drops any earlier
        // animation on the view before the new one starts.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        RelativeLayout linLay = (RelativeLayout) findViewById(R.id.lin_lay);
        linLay.clearAnimation();
        linLay.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        LinearLayout splashView = (LinearLayout) findViewById(R.id.splash);
        splashView.clearAnimation();
        splashView.startAnimation(anim);
        View shape = findViewById(R.id.shape);
        shape.setBackgroundDrawable(new GradientHelper(this).setGradient());
        // The TimerTask runs on the Timer's own thread rather than the UI thread; it starts
        // MainActivity and finishes the splash.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Intent mainIntent = new Intent().setClass(
                        SplashScreenActivity.this, MainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        };

        timer = new Timer();
        timer.schedule(task, SPLASH_SCREEN_DELAY);
        // The load starts right after the timer is scheduled, so the countdown and the load run at
        // the same time.
        runnigDB();
    }

    public void runnigDB() {
        // The Runnable keeps its own Realm fields because a Realm instance belongs to the thread
        // that opened it; each is opened and closed inside run.
        Thread thread = new Thread(new Runnable() {
            Realm himnoDB;
            Realm coroDB;

            @Override
            public void run() {
                // Both files are deleted first, so each start loads into empty stores and never
                // duplicates rows; deleteRealm requires that no instance of either configuration
                // is open at that moment.
                Realm.deleteRealm(MyApplication.getCoroConfig());
                Realm.deleteRealm(MyApplication.getHimnoConfig());
                //load himno
                himnoDB = MyApplication.getHimnoDB();
                try {
                    loadHimnoDB();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The hymn instance is closed before the chorus one opens, so only one instance is
                // open at a time.
                himnoDB.close();
                coroDB = MyApplication.getCoroDB();
                try {
                    loadCoroDB();
                } catch (IOException e) {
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

            // Same pattern as the theme loader: a parse failure cancels the transaction, and
            // finally closes the asset stream on either path.
            private void loadJsonHimnoFromStream() throws IOException {
                InputStream stream = SplashScreenActivity.this.getResources().getAssets().open("himnos.json");
                himnoDB.beginTransaction();
                try {
                    himnoDB.createAllFromJson(Himno.class, stream);
                    himnoDB.commitTransaction();
                } catch (IOException e) {
                    himnoDB.cancelTransaction();
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            }

            private void loadJsonCoroFromStream() throws IOException {
                InputStream stream = SplashScreenActivity.this.getResources().getAssets().open("coros.json");
                coroDB.beginTransaction();
                try {
                    coroDB.createAllFromJson(Coro.class, stream);
                    coroDB.commitTransaction();
                } catch (IOException e) {
                    coroDB.cancelTransaction();
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            }
        });
        // start() runs the load on its own thread, so the splash shows while the data loads.
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is left before its delay opens no MainActivity, and the timer's thread ends.
        timer.cancel();
    }
}
