package com.solrotix.composer;

/**
 * The sign-in cookies the composer and fan APIs are called with: the auth (BLUE / espn_s2) cookie, the RED cookie,
 * the user's SWID and the espnAuth token.
 */
public class EspnComposerCookies {
    public final String authCookie;
    public final String red;
    public final String swid;
    public final String espnAuth;

    public EspnComposerCookies(String authCookie, String red, String swid, String espnAuth) {
        this.authCookie = authCookie;
        this.red = red;
        this.swid = swid;
        this.espnAuth = espnAuth;
    }
}
