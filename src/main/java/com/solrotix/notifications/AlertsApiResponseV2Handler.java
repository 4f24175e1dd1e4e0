package com.solrotix.notifications;

import android.content.Context;

import com.solrotix.notifications.data.AlertsApiResponseV2;

/**
 * Interface that forces you to *at least* define the error handling for any
 * subscription success, where the actual result is a pre-packaged customizable
 * pojo.
 *
 * <p/>
 * The Type is what your handler wants to expect as pojo result.
 */
public interface AlertsApiResponseV2Handler<R extends AlertsApiResponseV2> {

	/**
	 * Receives the parsed V2 response typed as the handler's chosen subclass.
	 */
	void onAlertsApiResponse(final Context pContext, final R pAlertsApiResponse);

	/**
	 * On failure only a message string is passed, not an exception.
	 */
	void onFailedRequest(final Context pContext, final String resultMessage);

}
