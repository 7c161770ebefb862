package de.dallavex.networktest;

import android.content.Context;

/**
 * Public entry to the video network test. Results run from RESULT_ERROR (-1) through RESULT_BEST
 * (2), with higher meaning better quality.
 */
public class NetworkTestController {

    public static final int RESULT_ERROR = -1;
    public static final int RESULT_ACCEPTABLE = 0;
    public static final int RESULT_GOOD = 1;
    public static final int RESULT_BEST = 2;

    private VideoNetworkTest test;

    /**
     * Creates network test
     * @param context Current app context
     */
    public NetworkTestController(Context context) {
        test = new VideoNetworkTest(context);
    }

    /**
     * Starts video network test
     * @param apiKey OpenTok API key
     * @param sessionId OpenTok session ID
     * @param token OpenTok user token
     * @param listener Listener to report test result
     */
    public void start(String apiKey, String sessionId, String token, NetworkTestListener listener) {
        // test is set in the constructor, so this guard only matters if that ever changes.
        if (test == null) return;
        test.start(apiKey, sessionId, token, listener);
    }

    /**
     * Stop and destroy video network test right now
     */
    public void stop() {
        if (test == null) return;
        test.stop();
    }
}
