package com.solrotix.watchespn.sdk;

import java.util.List;

/**
 * Outcome of a lookup of several airings; onFailure carries the error message.
 */
public interface AiringsCallback {
    void onSuccess(List<Airing> airings);

    void onFailure(String errorMessage);
}
