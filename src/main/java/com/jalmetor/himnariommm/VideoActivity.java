/*
 * Plays one YouTube video whose id arrives in the launching intent's "video_code" extra. It uses
 * the player view from the video_activity layout and the API key from Keys.
 */
package com.jalmetor.himnariommm;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.jalmetor.himnariommm.conector.Keys;

public class VideoActivity extends YouTubeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);

        String videoID = getIntent().getStringExtra("video_code");

        YouTubePlayerView youTubePlayerView = (YouTubePlayerView)findViewById(R.id.player);
        // Initialization is asynchronous, and the listener receives either a ready player or a
        // failure result. Nothing plays until success.
        youTubePlayerView.initialize(Keys.YOUTUBE_API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // When wasRestored is true the player is resuming its own saved state, so loading
                // the video again would restart it.
                if(!wasRestored){player.loadVideo(videoID);}
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
                Toast.makeText(VideoActivity.this, "Youtube Failed!", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
