/*
 * Callback that receives one loaded value of type T.
 */
package de.dallavex.auto.dependency;

public interface DataResultCallback<T> {
    void onResult(T data);
}
