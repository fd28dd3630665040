/*
 * Stand-in for the YouTube Android player library, written for this project from VideoActivity's calls: why a
 * player could not start.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
