/*
 * Stand-in for the YouTube Android player library (a video renderer backed by a remote service, served by no
 * registry here), written for this project from VideoActivity's calls: a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
