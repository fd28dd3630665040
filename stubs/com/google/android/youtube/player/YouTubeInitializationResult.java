/*
 * Stand-in for the YouTube Android player library, written for this project from VideoActivity's calls: why a
 * player could not start. This stand-in's player always starts, so it names no reason.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
