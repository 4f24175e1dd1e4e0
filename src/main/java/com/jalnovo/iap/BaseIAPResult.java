package com.jalnovo.iap;

import androidx.annotation.Nullable;

/**
 * Outcome of a market request: a response code from the market's code table and an optional
 * message.
 */
public interface BaseIAPResult {

    int getResponseCode();

    @Nullable
    String getMessage();

    /**
     * True only for the plain OK code.
     */
    boolean isSuccess();
}
