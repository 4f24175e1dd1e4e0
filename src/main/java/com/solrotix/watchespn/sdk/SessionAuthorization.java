/*
 * Holds a URL and a cookie string, both fixed at construction and read through plain accessors;
 * toString includes both values in full.
 */
package com.solrotix.watchespn.sdk;

public class SessionAuthorization {

    private final String url;
    private final String cookie;

    public SessionAuthorization(String url, String cookie) {
        this.url = url;
        this.cookie = cookie;
    }

    public String cookie() {
        return cookie;
    }

    @Override
    public String toString() {
        return "SessionAuthorization{" +
            "url='" + url + '\'' +
            ", cookie='" + cookie + '\'' +
            '}';
    }

    public String url() {
        return url;
    }
}
