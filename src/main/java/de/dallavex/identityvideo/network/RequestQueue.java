package de.dallavex.identityvideo.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the requests added to it one after another on its own worker thread.
 */
public class RequestQueue {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void addRequestToQueue(NetworkRequest<?> request) {
        executor.execute(request::execute);
    }

    /** Stops the worker; requests not yet run are dropped. */
    public void destroy() {
        executor.shutdownNow();
    }
}
