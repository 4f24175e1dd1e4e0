package com.solrotix.notifications;

import android.content.Context;

import com.solrotix.notifications.data.AlertsApiResponse;

/**
 * Interface that forces you to *at least* define the error handling for any
 * subscription success, where the actual result is a prepackaged customizable
 * pojo.
 *
 * <p/>
 *     The Type is what your handler wants to expect as pojo result.
 *
 */
public interface AlertsApiResponseHandler<R extends AlertsApiResponse> {

    /**
     * Receives the parsed response typed as the handler's chosen subclass.
     */
    void onAlertsApiResponse(final Context pContext, final R pAlertsApiResponse);

    /**
     * On failure only a message string is passed, not an exception.
     */
    void onFailedRequest(final Context pContext, final String resultMessage);
}
