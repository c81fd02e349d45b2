package com.quarolin.agent.common.api;

import android.net.Uri;
import android.text.TextUtils;

import app.date.BuildConfig;

/**
 * Base URLs end in "/" so that the relative endpoint paths append to them.
 */
public class URLs {

    private static final String API_BASE_URL_RELEALSE = "https://s.agentplatform.example/";
    private static final String API_BASE_URL_TEST = "https://s.test.agentplatform.example/";

    /**
     * Picked once at class load: the system property quarolin.baseUrl if set (e.g. the backend
     * stand-in on 127.0.0.1), else from BuildConfig.isTest; both public fields start from the same
     * host.
     */
    private static final String baseUrl = System.getProperty("quarolin.baseUrl", BuildConfig.isTest ?
            API_BASE_URL_TEST : API_BASE_URL_RELEALSE);
    public static String ServerUrl_user = baseUrl;
    public static String ServerUrl_admin = baseUrl;

    /** Whether the link is on the app's own host: only its pages get the session's token and key or open the app's screens. */
    public static boolean isOwnHost(String url) {
        return url != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(baseUrl).getHost());
    }

    /**
     * Login crypto: the server's RSA public key, the app's RSA private key and the client token sent
     * with a login. Like the base URL, system properties (quarolin.serverPublicKey,
     * quarolin.appPrivateKey, quarolin.appToken) replace the built-in values, so that the app and
     * its backend use matching keys.
     */
    public static String serverPublicKey = System.getProperty("quarolin.serverPublicKey",
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1L0aFnOSgTlCeR08OCB9mTEpTX9Mp0zYF9zZrXq+SUiaqV8r9DZ/f9LdaJTFk4D30+GLkqA5KxED5y3Ot7uTdal/XhvlW5GV2SbxIrIp4GW49ZKNa5CZdxNieRY17QpaY0tdGMYtnQZKCtmG/R28TzdlxBBEQDDmDDrdyj788ehVgWdhgfvW42AujWTDv3KkLoyevfM/41hV5cexHx8XQjgzuAZiGJDhYp92j3QxOrAB0+47M8PMpt/pE9Y2XIso12/NAGTGWBuOi6D1CIzG /X2V+jQb6stYx85wXjMZJ8RmTah8cBd4KXyooTpdW8xrBcpGl4TTecVsCKcWpy7gVQIDAQAB");
    public static String appPrivateKey = System.getProperty("quarolin.appPrivateKey", "YOUR_RSA_PRIVATE_KEY");
    public static String appToken = System.getProperty("quarolin.appToken", "YOUR_APP_TOKEN");
}
