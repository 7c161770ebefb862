package de.dallavex.identityvideo.network;

public abstract class UrlConfig {

    /**
     * Fixed strings: neither the mode nor the server setting changes them.
     */
    public static final String CUSTOMER_API_ENDPOINT = "https://customer.service.example/";

    public static final String MOBILE_API_ENDPOINT = "https://service.example/api/mobClient_ocr/";

    /**
     * An instance field, so only the instance builder methods below can read it.
     */
    private final String PROTOCOL = "https";

    /**
     * Shared static state read by every mode switch in this file, including the API key getters.
     */
    private static Mode _currentMode = Mode.PRODUCTION;

    public enum Mode {
        PRODUCTION,
        TEST,
        STAGING
    }

    /**
     * Being private, this constructor lets only classes nested in this file extend UrlConfig, as
     * Mobile and Vos do.
     */
    private UrlConfig() {
    }

    protected Endpoint getEndpoint(final String host, final String path) {
        if (host != null && path != null) {
            return () -> pointAtServerSetting(PROTOCOL + "://" + host + path);
        } else {
            return () -> PROTOCOL + "://";
        }
    }

    protected Host getHostEndpoint(final String host) {
        if (host != null) {
            return () -> pointAtServerSetting(PROTOCOL + "://" + host);
        } else {
            return () -> PROTOCOL + "://";
        }
    }

    /**
     * TEST and STAGING use identical host and path values here. Both differ from PRODUCTION in the
     * host and in the leading "/www" of the path.
     */
    public abstract static class Mobile extends UrlConfig {
        private static Mobile _instance;

        private static final String HOST = "service.example";
        private static final String HOST_INTEGRATION = "dev01.service.example";
        private static final String HOST_STAGING = "dev01.service.example";

        private static final String PATH  = "/api/mobClient_ocr/";
        private static final String PATH_INTEGRATION = "/www/api/mobClient_ocr/";
        private static final String PATH_STAGING = "/www/api/mobClient_ocr/";

        public Mobile() {
        }

        /**
         * Created on the first call and reused afterwards. The anonymous subclass stores no mode,
         * so a cached instance still follows later setMode calls.
         */
        private static Mobile getInstance() {
            if (_instance != null) {
                return _instance;
            } else {
                _instance = new Mobile() {
                    @Override
                    Endpoint getEndpoint() {
                        // The default branch sends any mode not listed to the PRODUCTION host and
                        // path.
                        switch (_currentMode) {
                            case TEST:
                                return super.getEndpoint(HOST_INTEGRATION, PATH_INTEGRATION);
                            case STAGING:
                                return super.getEndpoint(HOST_STAGING, PATH_STAGING);
                            case PRODUCTION:
                            default:
                                return super.getEndpoint(HOST, PATH);
                        }
                    }

                    @Override
                    Host getHostEndpoint() {
                        switch (_currentMode) {
                            case TEST:
                                return super.getHostEndpoint(HOST_INTEGRATION);
                            case STAGING:
                                return super.getHostEndpoint(HOST_STAGING);
                            case PRODUCTION:
                            default:
                                return  super.getHostEndpoint(HOST);
                        }
                    }
                };

                return _instance;
            }
        }

        public static String getEndpointUrl() {
            return getInstance().getEndpoint().getUrl();
        }

        public static String getHostEndpointUrl() {
            return getInstance().getHostEndpoint().getUrl();
        }

        abstract Endpoint getEndpoint();

        abstract Host getHostEndpoint();

    }

    /**
     * For the endpoint every mode uses PATH_MOBILE; only the host changes with the mode.
     */
    public abstract static class Vos extends UrlConfig {
        private static Vos _instance;

        /**
         * These are host-less paths, so they carry no mode-specific host and no server redirection
         * of their own.
         */
        public static final String PATH_CHAT = "/api/v1/app/chat/client";
        public static final String PATH_UPLOAD = "/api/v1/app/agent_ng/upload_screenshot";
        private static final String HOST = "agency.example";
        private static final String HOST_STAGING = "staging.agency.example";
        private static final String HOST_INTEGRATION = "integration.agency.example";
        private static final String PATH_APP = "/api/v1/app/";
        private static final String PATH_MOBILE = "/api/v1/mobile/";

        public Vos() {
        }

        /**
         * Same lazy singleton as Mobile, and the mode is again read inside each overridden method.
         */
        private static Vos getInstance() {
            if (_instance != null) {
                return _instance;
            } else {

                _instance = new Vos() {
                    @Override
                    public Endpoint getEndpoint() {
                        switch (_currentMode) {
                            case TEST:
                                return super.getEndpoint(HOST_INTEGRATION, PATH_MOBILE);
                            case STAGING:
                                return super.getEndpoint(HOST_STAGING, PATH_MOBILE);
                            case PRODUCTION:
                            default:
                                return super.getEndpoint(HOST, PATH_MOBILE);
                        }
                    }

                    @Override
                    public Host getHostEndpoint() {
                        switch (_currentMode) {
                            case TEST:
                                return super.getHostEndpoint(HOST_INTEGRATION);
                            case STAGING:
                                return super.getHostEndpoint(HOST_STAGING);
                            case PRODUCTION:
                            default:
                                return super.getHostEndpoint(HOST);
                        }
                    }
                };
                return _instance;
            }
        }

        public static String getEndpointUrl() {
            return getInstance().getEndpoint().getUrl();
        }

        public static String getHostEndpointUrl() {
            return getInstance().getHostEndpoint().getUrl();
        }

        abstract Endpoint getEndpoint();
        abstract Host getHostEndpoint();

    }

    /**
     * Picks the key by mode. STAGING and any unlisted mode share the last branch, and the extra
     * brace block has no effect.
     */
    public static String getPublicApiKey() {
        {
            switch (_currentMode) {
                case PRODUCTION:
                    return "YOUR_PUBLIC_API_KEY_PRODUCTION";
                case TEST:
                    return "YOUR_PUBLIC_API_KEY_TEST";
                case STAGING:
                default:
                    return "YOUR_PUBLIC_API_KEY_STAGING";
            }
        }
    }

    /**
     * Uses the same mode-to-branch mapping as getPublicApiKey.
     */
    public static String getTokBoxApiKey() {
        {
            switch (_currentMode) {
                case PRODUCTION:
                    return "YOUR_TOKBOX_API_KEY_PRODUCTION";
                case TEST:
                    return "YOUR_TOKBOX_API_KEY_TEST";
                case STAGING:
                default:
                    return "YOUR_TOKBOX_API_KEY_STAGING";
            }
        }
    }

    /**
     * Host and Endpoint each have a single method, so the builders can return lambdas for them.
     */
    interface Host {
        String getUrl();
    }

    interface Endpoint {
        String getUrl();
    }

    /**
     * The setting (system property) that points the SDKs at another server instead of their hosts,
     * e.g. "http://127.0.0.1:8080".
     */
    public static final String SERVER_SETTING = "dallavex.server";

    /** The setting (system property) "host:port" of a plain-websocket Pusher server. */
    public static final String PUSHER_SETTING = "dallavex.pusher";

    /** Replaces the scheme and host of url with the server setting, when it is set. */
    public static String pointAtServerSetting(String url) {
        // Without the property, or with it empty, the URL passes through unchanged.
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    /** Points Pusher at the Pusher setting, when it is set. */
    public static void applyPusherSetting(com.pusher.client.PusherOptions options) {
        String pusher = System.getProperty(PUSHER_SETTING);
        // Values without a colon leave the options untouched.
        if (pusher != null && pusher.contains(":")) {
            int colon = pusher.lastIndexOf(':');
            options.setHost(pusher.substring(0, colon));
            // Integer.parseInt throws NumberFormatException if the text after the colon is not a
            // number, for example "localhost:".
            options.setWsPort(Integer.parseInt(pusher.substring(colon + 1)));
            // The setting describes a plain websocket server, so TLS is turned off.
            options.setUseTLS(false);
        }
    }

    /**
     * Null is not rejected here, and a null mode makes the later switch statements throw
     * NullPointerException.
     */
    public static void setMode(Mode mode) {
        _currentMode = mode;
    }

    public static Mode getCurrentMode() {
        return _currentMode;
    }

}
