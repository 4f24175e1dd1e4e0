package com.solrotix.droid.tc.navigation;

import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Route is a destination that can be travelled with the "travel" command.
 * They are returned by Guides via calling showWay(). They are fully formed paths and have command available to lead you to the destination.
 * A Route is usually atomic and will not change over the course of its use,
 * so you can treat a single instance of this class as a valid, one-time-use operation.
 */
public interface Route {

	/**
	 * @return the Uri pointer-location of the destination
	 */
	public Uri getDestination();

	/**
	 * Takes the traveler to the destination.
	 *
	 * @param traveler Context that is requesting route to travel
	 * @param requestor View dispatching this command, usually to fire an intent or finish the parent Activity
	 */
	public void travel(Context traveler, View requestor);

}
