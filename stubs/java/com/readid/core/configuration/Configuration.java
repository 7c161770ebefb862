package com.readid.core.configuration;

/*
 * Stand-in for the ReadID SDK's reader configuration (vendor NFC document reader, not served): its server and
 * access token.
 */
public class Configuration {
    public final String baseUrl;
    public final String token;

    public Configuration(String baseUrl, String token) {
        this.baseUrl = baseUrl;
        this.token = token;
    }
}
