/*
 * JSON model of a shield reply with error fields, status, stream and stream info. isBlackedOut
 * reports a geolocation refusal by a case-insensitive match on the message.
 */
package com.solrotix.watchespn.sdk;

class ShieldResponse {

    private static final String MESSAGE_GEO_NOT_ALLOWED = "GEOLOCATION_NOT_ALLOWED";

    String error;
    String exception;
    String message;
    int status;
    String stream;
    StreamInfo streamInfo;

    public ShieldResponse() {

    }

    public boolean isBlackedOut() {
        return message != null && message.equalsIgnoreCase(MESSAGE_GEO_NOT_ALLOWED);
    }

    public static class StreamInfo {
        String licenseAcquisitionUrl;
        StreamType streamType;
    }
}
