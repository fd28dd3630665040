/*
 * Holds the YouTube API key that VideoActivity passes to the player.
 */
package com.jalmetor.himnariommm.conector;

public final class Keys {
    private Keys(){};

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
