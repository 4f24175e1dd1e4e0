package com.solrotix.location;

import com.solrotix.location.data.LocalTeamsResponse;

/**
 * Called on the main thread, and only when the response maps to a non-null object.
 */
public interface OnLocalTeamsObtainedCallback extends AbstractLocationCallback
{
	/**
	 * Passes back the resulting local teams
	 * @param localTeamsResponse
	 */
	void onLocalTeamsObtained(LocalTeamsResponse localTeamsResponse);
}
