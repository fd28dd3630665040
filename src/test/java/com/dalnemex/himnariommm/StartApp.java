/*
 * Renders the app's first screens as pictures: it starts the manifest's launcher activity, waits
 * for the intent the launcher hands over with, builds that screen, and saves each screen, plus the
 * welcome dialog if it is showing, as a PNG. Rendering is done with native graphics at a fixed
 * screen size.
 */
package com.dalnemex.himnariommm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would: the manifest's launcher activity, which hands over to the home
 * screen by itself. Prints each screen it shows and saves a picture of each under target/screens/.
 * Not a test: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent that the package manager gives for the app's own package names the
        // manifest's launcher activity.
        Activity splash = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next = null;
        // Polls up to 100 times, 100 ms apart, so about ten seconds at most; if nothing is
        // started, next stays null, and show then throws on the null intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        show(next);
        // The most recent dialog may be null or already dismissed, so it is saved only while it is
        // showing.
        Dialog welcome = ShadowDialog.getLatestDialog();
        if (welcome != null && welcome.isShowing()) {
            save("DialogActivity", welcome.getWindow().getDecorView());
        }
    }

    /**
     * Builds the activity through its full lifecycle, lets two seconds of main-looper time pass so
     * delayed work has run, and then saves a picture of its window.
     */
    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private void save(String name, View view) throws Exception {
        // The path is relative to the working directory, and its folder is created if it is
        // missing.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        // The bitmap takes the view's laid-out size; at w360dp-h640dp-xhdpi, with 2 px per dp, a
        // full-screen view is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + name + " (" + file + ")");
    }
}
