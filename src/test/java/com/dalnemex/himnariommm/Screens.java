package com.dalnemex.himnariommm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goes through the app in Robolectric as a person does: from the launcher, by taps, to the screen
 * that each tap starts.
 */
final class Screens {

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS =
            new HashMap<Activity, ActivityController<? extends Activity>>();

    private Screens() {
    }

    /**
     * Starts the launcher activity (the splash) and lets it hand over; returns the home screen.
     */
    static MainActivity start() {
        localThumbnails();
        SplashScreenActivity.SPLASH_SCREEN_DELAY = 1;
        return follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    /**
     * Picasso takes the video thumbnails from the app's own placeholder image, so no test reaches
     * the network. Picasso keeps the first instance for the whole run.
     */
    private static void localThumbnails() {
        final Context context = RuntimeEnvironment.getApplication();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) {
                    return new Response(context.getResources().openRawResource(R.drawable.video_placeholder), false, -1);
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run
        }
    }

    /**
     * Shows the screen that the given one started last, as Android would.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 300 && next == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen was started", next);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            idle();
            CONTROLLERS.put(controller.get(), controller);
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Leaves the screen for good, as back does.
     */
    static void close(Activity activity) {
        CONTROLLERS.remove(activity).pause().stop().destroy();
        idle();
    }

    static <T extends Activity> T tap(Activity activity, int id) {
        tap(activity.findViewById(id));
        return follow(activity);
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Swipes the screen's pager to the page and returns that page's view.
     */
    static View page(Activity activity, int position, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        idle();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * The row at the position, scrolled into view.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
