/*
 * Plays a single video in its own activity: onCreate reads the video code passed in the launching
 * Intent under "video_code", starts the YouTube player view with the key from Keys, and loads that
 * video once the player reports it is ready. If initialization fails, a short toast is shown and
 * nothing plays.
 */
package com.dalnemex.himnariommm;

import android.os.Bundle;
import android.widget.Toast;

import com.dalnemex.himnariommm.conector.Keys;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoActivity extends YouTubeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);

        // Final so the anonymous listener can capture it for the success callback, which runs
        // after onCreate has returned.
        final String videoID = getIntent().getStringExtra("video_code");

        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(R.id.player);

        youTubePlayerView.initialize(Keys.YOUTUBE_API_KEY,
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        // A restored player has already brought back its earlier state, so the
                        // video is loaded only on a fresh start.
                        if (!wasRestored) {
                            player.loadVideo(videoID);
                        }
                    }
                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                        Toast.makeText(VideoActivity.this,"Youtube Failed!", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
