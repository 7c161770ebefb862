package de.dallavex.identityvideo.network;

/**
 * What one run of a NetworkRequest gave: success is true when the exchange completed.
 */
public class RequestResult<T> {
    public boolean success;
    public int statusCode;
    public T result;
    public Exception exception;
}
