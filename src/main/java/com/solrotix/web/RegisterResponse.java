package com.solrotix.web;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The JSON a sign-in page hands back in its final URL: the session cookies (upper- or lower-case
 * names), the user's swid and name, or the link to load next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterResponse {

    public Params params;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Params {
        public String link;
        public String BLUE;
        public String blue;
        public String RED;
        public String red;
        public String swid;
        public String username;
        public String espnAuth;
    }
}
