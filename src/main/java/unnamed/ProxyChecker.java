/*
 * Checks whether a URL answers through a SOCKS proxy on the local loopback address, on the port
 * from portSource. The constructor installs a ProxyAuthenticator for this checker as the JVM-wide
 * default Authenticator, so each new checker replaces the previous one. isReachable sends one HEAD
 * request and reports only whether a status code came back.
 */
package unnamed;

import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.OkHttpClient;

public final class ProxyChecker {
    public final ProxyConfig config;
    public final PortSource portSource;
    public final OkHttpClient client;

    public ProxyChecker(ProxyConfig config, PortSource portSource, OkHttpClient client) {
        this.config = config;
        this.portSource = portSource;
        this.client = client;
        Authenticator.setDefault(new ProxyAuthenticator(this));
    }

    public static final boolean isReachable(ProxyChecker checker, String url) {
        try {
            // HEAD request through the local SOCKS proxy; any HTTP status counts as reachable.
            URLConnection connection = new URL(url).openConnection(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", checker.portSource.socksPort())));
            HttpURLConnection httpConnection = (HttpURLConnection)connection;
            // Connecting and each read are capped at 5000 ms, so an unresponsive proxy fails
            // instead of blocking.
            httpConnection.setConnectTimeout(5000);
            httpConnection.setReadTimeout(5000);
            httpConnection.setRequestMethod("HEAD");
            // Redirects are not followed, so a 3xx answer counts on its own.
            httpConnection.setInstanceFollowRedirects(false);
            int responseCode = httpConnection.getResponseCode();
            httpConnection.disconnect();
            return responseCode >= 100 && responseCode < 600;
        }
        catch(Throwable throwable) {
            return false;
        }
    }
}
