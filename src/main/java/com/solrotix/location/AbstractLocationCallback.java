package com.solrotix.location;

/**
 * Shared failure callback. EspnLocationManager calls it on its worker thread, not on the main
 * thread.
 */
public interface AbstractLocationCallback
{
	/**
	 * Fired when a location lookup fails
	 * @param message
	 */
	void onFailure(String message);
}
