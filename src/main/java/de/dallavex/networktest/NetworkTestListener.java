/*
 * Callback that receives one of NetworkTestController's RESULT_ constants.
 */
package de.dallavex.networktest;

public interface NetworkTestListener {
    void onResult(int result);
}
