/*
 * Fallback Guide whose Route ignores the Uri's content and only restarts the main activity, then
 * logs the unmatched Uri at debug level.
 */
package com.solrotix.droid.tc.navigation.guides;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.navigation.Guide;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.camps.MiddleOfNowhereCamp;
import com.solrotix.droid.tc.util.NavigationUtil;

/**
 * Convenience "Null Pattern" Route that will bring you back to the main screen. CYA!
 */
public class MiddleOfNowhereGuide implements Guide {
	private static final String TAG = MiddleOfNowhereGuide.class.getSimpleName();

	@Override
	public Route showWay(final Uri routeUri) {
		return new Route() {

			@Override
			public Uri getDestination() {
				return routeUri;
			}

			@Override
			public void travel(Context traveler, View requestor) {
				// No section id or deep-link data is set here, and ActivityNotFoundException is
				// not caught, so it reaches the caller of travel.
				NavigationUtil.startActivityWithDefaultAnimation(traveler, NavigationUtil.getMainActivityIntent(traveler));
				String msg = "Routing to MainActivity. No route URI that has a way to this ";
				LogHelper.d(MiddleOfNowhereCamp.class.getSimpleName(), msg + routeUri);
			}
		};
	}

}
