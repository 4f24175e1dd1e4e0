package com.solrotix.droid.tc.navigation.camps;

import android.net.Uri;

import com.solrotix.droid.tc.navigation.Camp;
import com.solrotix.droid.tc.navigation.Guide;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.guides.MiddleOfNowhereGuide;

/**
 * Rather than return null Route, we use the Null Pattern to return the MiddleOfNowhereGuide for traveling the END of the Internet - absolutely nowhere.
 * This is used mainly when we want to direct around hoax links or links that are impossible to link on.
 */
public class MiddleOfNowhereCamp implements Camp {

	public static MiddleOfNowhereCamp getCampWithDefaultGuides() {
		// Each call builds a new camp with no shared state.
		return new MiddleOfNowhereCamp();
	}

	/**
	 * Registrations are ignored without error, so this camp never gains guides.
	 */
	@Override
	public void campGuide(final String path, final Guide route) {
		// you cannot register for "no where"
	}

	@Override
	public Route askGuidesForRoute(final Uri destination) {
		Guide guide = findGuideThatKnowsWay(destination);
		return guide.showWay(destination);
	}

	@Override
	public Guide findGuideThatKnowsWay(final Uri destination) {
		// The same guide is returned for every destination, including null, so askGuidesForRoute
		// never returns null.
		return new MiddleOfNowhereGuide();
	}
}
