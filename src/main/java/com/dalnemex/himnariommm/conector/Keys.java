package com.dalnemex.himnariommm.conector;

/**
 * Contains various keys for accessing online APIs
 * relevant to the app.
 */
public final class Keys {
    /**
     * This class only holds constants and is never instantiated.
     */
    private Keys() { }

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
