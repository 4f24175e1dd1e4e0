/*
 * Holds a session reply that Moshi decodes into public fields, plus helpers that read the nested
 * Session. sessionError treats any non-empty status other than success as an error, and blackedOut
 * narrows that to the blackout type. Apart from authorizationCookieName, which falls back to an
 * empty string, the session helpers read session with no null check, so they expect a decoded
 * session.
 */
package com.solrotix.watchespn.sdk;

import android.text.TextUtils;

import com.squareup.moshi.Json;

import java.util.concurrent.TimeUnit;

abstract class BaseSessionResponse {

    //============================================================================================
    // CLASS CONSTANTS
    //============================================================================================

    private static final String STATUS_BLACKOUT = "blackout";
    private static final String STATUS_ERROR = "error";
    private static final String STATUS_SUCCESS = "success";

    // Subtracted from the session TTL so the session is maintained before it expires
    private static final long MAINTAIN_PADDING = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);

    public String status;
    public String type;
    public String timestamp;
    public Session session;
    public String message;
    public String abbreviation;
    public int code;

    /**
     * The public no-argument constructor lets Moshi create instances reflectively.
     */
    public BaseSessionResponse() {
    }

    public boolean adInsertionEnabled() {
        // Reads session directly, so it requires a non-null session.
        return session.adInsertionEnabled;
    }

    public String authorizationCookieName() {
        return session != null ? session.authorizationCookieName : "";
    }

    public boolean blackedOut() {
        // Needs both a non-success status and type equal to blackout; a blackout type with status
        // success returns false.
        return sessionError() && TextUtils.equals(type, STATUS_BLACKOUT);
    }

    public long maintainDelay() {
        // Treats ttl as milliseconds, since the padding is 30,000 ms: a ttl of 300000 gives
        // 270000. A ttl below 30000 gives a negative delay.
        return session.ttl - MAINTAIN_PADDING;
    }

    public String maintainUrl() {
        return session.maintainUrl;
    }

    public String message() { return message; }

    public String programChangeUrl() {
        return session.programChangeUrl;
    }

    public boolean sessionError() {
        // A null or empty status counts as no error, as does the exact string "success"; any other
        // value, such as "error", counts as an error.
        return !TextUtils.isEmpty(status) && !TextUtils.equals(status, STATUS_SUCCESS);
    }

    public String token() {
        return session.token;
    }

    //============================================================================================
    // NESTED CLASSES
    //============================================================================================

    public static class Session {

        public String token;
        public String maintainUrl;
        public long ttl;
        public String channel;
        public boolean adInsertionEnabled;
        public String passThroughBeaconURL;
        public String programChangeUrl;
        public PlaybackUrls playbackUrls;
        public String authorizationCookieName;
        public Analytics analytics;
        public Event event;

        public static class PlaybackUrls {
            /**
             * Maps the JSON key "default", which is a reserved word in Java and cannot be used as
             * a field name.
             */
            @Json(name = "default")
            public String defaultUrl;
            public String alternate;
        }

        public static class Analytics {
            public Conviva conviva;

            public static class Conviva {
                public String resource;
                public String cdn;
            }
        }

        public static class Event {
            public String airingId;
            public String id;
        }
    }
}
