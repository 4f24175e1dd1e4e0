package com.solrotix.network;

public class EspnNetworkException extends Exception {
    private final int mResponseCode;

    /**
     * Package-private, so only com.solrotix.network creates these. Keeps the response code that goes
     * with the message.
     */
    EspnNetworkException(String errorMessage, int responseCode) {
        super(errorMessage);
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
