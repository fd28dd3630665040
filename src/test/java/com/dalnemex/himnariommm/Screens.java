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
import java.util.Set;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goes through the app in Robolectric as a person does: from the launcher, by taps, to the screen
 * that each tap starts.
 */
final class Screens {

    /**
     * Holds each started screen's controller so the screen can later be closed or recreated
     * through its lifecycle. A screen left in here is never destroyed.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS =
            new HashMap<Activity, ActivityController<? extends Activity>>();

    private Screens() {
    }

    /**
     * Starts the launcher activity (the splash) and lets it hand over; returns the home screen.
     */
    static MainActivity start() {
        localThumbnails();
        // The smallest delay makes the splash hand over almost at once.
        SplashScreenActivity.SPLASH_SCREEN_DELAY = 1;
        // These are the threads alive before the splash, so the loader can be told apart from
        // them.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Thread loader = loader(before);
        try {
            // Null means the loader had already ended before it could be found.
            if (loader != null) {
                // Home is followed only after the data load ends, so every screen sees all the
                // hymns.
                loader.join();
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return follow(splash);
    }

    /**
     * The thread that the splash started, after the given ones, to load the hymns and choruses; null once it has
     * ended. The splash's timer runs on a thread of another class.
     */
    static Thread loader(Set<Thread> before) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only plain Thread instances count, so the timer's subclass is skipped. If several
            // new plain threads exist, the first one the map yields is returned.
            if (!before.contains(thread) && thread.getClass() == Thread.class) {
                return thread;
            }
        }
        return null;
    }

    /**
     * Picasso takes the video thumbnails from the app's own placeholder image, so no test reaches
     * the network. Picasso keeps the first instance for the whole run.
     */
    private static void localThumbnails() {
        final Context context = RuntimeEnvironment.getApplication();
        try {
            // setSingletonInstance throws once a singleton exists, hence the catch below.
            Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) {
                    // Every URI gets the placeholder's bytes. false marks the response as not from
                    // cache, and -1 marks its length as unknown.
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
        // Polls up to 300 times at 10ms, about 3s, because a screen may be started from another
        // thread, such as the splash's timer.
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
            // The next screen is built from the started intent itself, so its extras reach it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            // Posted work is run so the new screen is laid out before it is used.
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
        // Fails with a null dereference if the screen was not opened through these helpers.
        CONTROLLERS.remove(activity).pause().stop().destroy();
        idle();
    }

    /**
     * Destroys the screen and builds it again from its saved state, as Android does on a rotation.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreate(T activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity);
        // recreate replaces the activity instance, so the controller is stored again under the new
        // one.
        controller.recreate();
        idle();
        CONTROLLERS.put(controller.get(), controller);
        return (T) controller.get();
    }

    static <T extends Activity> T tap(Activity activity, int id) {
        tap(activity.findViewById(id));
        // Returns the screen the tap started, and fails if there is none.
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
        // No active network is how the app sees that it is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Swipes the screen's pager to the page and returns that page's view.
     */
    static View page(Activity activity, int position, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position);
        // The looper is run so the pager creates the page's fragment before it is looked up.
        idle();
        // Fragments of other pages stay in the manager, so the first fragment of the given type is
        // returned.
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
        // Rows off screen have no view holder, so the list is scrolled and laid out first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
