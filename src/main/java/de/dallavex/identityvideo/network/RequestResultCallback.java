package de.dallavex.identityvideo.network;

/**
 * Outcome of a NetworkRequest, delivered on the main thread.
 */
public interface RequestResultCallback<T> {
    void onResult(int statusCode, T response, NetworkRequest<T> request);

    void onError(int statusCode, Exception exception, NetworkRequest<T> request);
}
