/*
 * Moshi model of a session initiation reply holding a stream ID, a stream start value and a _links
 * object. Of the links, only the heartbeat href is exposed.
 */
package com.solrotix.watchespn.sdk;

import com.squareup.moshi.Json;

class SessionInitiationResponse {

    @Json(name = "_links")
    private Links links;
    private String streamId;
    private long streamStart;
    private boolean policyCompliant;

    public SessionInitiationResponse() {

    }

    /**
     * Requires _links and its heartbeat entry to be present in the JSON, since neither is checked
     * for null.
     */
    public String heartbeatUrl() {
        return links.heartbeat.href;
    }

    public String streamId() {
        return streamId;
    }

    public long streamStart() {
        return streamStart;
    }

    public static class Links {
        Heartbeat heartbeat;
        private Self self;

        private Links() {
        }

        public static class Heartbeat {
            String href;
            private boolean templated;

            private Heartbeat() {
            }
        }

        public static class Self {
            private String href;

            private Self() {
            }
        }
    }
}
