package com.solrotix.watchespn.sdk;

/**
 * A session failure posted to the main handler: the message and, when the server gave one, its cause.
 */
class SessionFailureWrapper {
    private final String message;
    private final String cause;

    SessionFailureWrapper(String message, String cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public String getCause() {
        return cause;
    }
}
