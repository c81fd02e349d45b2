package com.quarolin.agent.common.api;

import app.date.BuildConfig;

/**
 * Base URLs end in "/" so that the relative endpoint paths append to them.
 */
public class URLs {

    private static final String API_BASE_URL_RELEALSE = "https://s.agentplatform.example/";
    private static final String API_BASE_URL_TEST = "https://s.test.agentplatform.example/";

    /**
     * Picked once at class load from BuildConfig.isTest; both public fields start from the same
     * host.
     */
    private static final String baseUrl = BuildConfig.isTest ?
            API_BASE_URL_TEST : API_BASE_URL_RELEALSE;
    public static String ServerUrl_user = baseUrl;
    public static String ServerUrl_admin = baseUrl;
}
