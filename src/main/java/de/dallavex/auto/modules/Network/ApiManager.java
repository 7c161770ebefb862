package de.dallavex.auto.modules.Network;

/**
 * Holds the REST service the SDK's screens call.
 */
public class ApiManager {

    private final AutoService service;

    public ApiManager(AutoService service) {
        this.service = service;
    }
}
