package com.solrotix.droid.tc.navigation;

import android.net.Uri;
import android.text.TextUtils;

import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.navigation.camps.MiddleOfNowhereCamp;

import java.util.HashMap;
import java.util.Map;

/**
 * There is an important distinction between Camp and Router. Camp knows how to tie
 * together various "Guide" instances to reach and get someplace specific. In contrast
 * a Router is "all the Camps in one place". The Router keeps track and delegates all other
 * operations to a registry of Camp instances (one of which is expected to have the Route
 * to the desired URI).
 */
public enum Router {
	/**
	 * The enum keeps exactly one Router, and both camp registries live on it for the whole
	 * process.
	 */
	INSTANCE;

	private static final String TAG = Router.class.getSimpleName();
	private Map<String, Camp> mCampDirectory;
	private Camp mDefaultCamp;

	private Router() {
		mCampDirectory = new HashMap<String, Camp>();
	}

	public static Router getInstance() {
		return INSTANCE;
	}

	/**
	 * Associates a Camp with a schema
	 * @param schema used to match up URI requests to Camps
	 * @param camp instance of a Camp - not null
	 * @throws IllegalArgumentException if schema is empty or camp is null
	 */
	public void registerCamp(String schema, Camp camp) {
		if (TextUtils.isEmpty(schema)) {
			throw new IllegalArgumentException("Cannot register a Camp with an empty schema!");
		}
		if (camp == null) {
			throw new IllegalArgumentException("Cannot register a null Camp!");
		}
		// Schemes are exact, case-sensitive HashMap keys. Registering the same schema again
		// replaces the earlier Camp.
		mCampDirectory.put(schema, camp);
	}

	/**
	 * There should only ever be one default Camp which usually implements a Camp.getCampWithDefaultGuides()
	 * @param defaultCamp not null
	 * @throws IllegalArgumentException if default Camp is null
	 */
	public void registerDefaultCamp(Camp defaultCamp) {
		if (defaultCamp == null) {
			throw new IllegalArgumentException("Cannot register a null default Camp!");
		}
		// Only one default is kept. A later call replaces the earlier one.
		mDefaultCamp = defaultCamp;
	}

	/**
	 * Attempts to find a Route to destination.
	 * Delegates to associated registered Camp instances, falling back to the "MiddleOfNowhere" route.
	 * @param destination uri to find a route to
	 * @return a Route instance, or null if destination is null
	 */
	public Route getRouteToDestination(Uri destination) {
		// We can check for null/empty things before we dispatch, but the Camps Guides dont need
		// to bother with that because at least one of them exists for every
		// schema#host#path(normalized) combination. Well, except for the Middle of nowhere of course.

		if (destination == null) {
			// A null Uri gives null, not the MiddleOfNowhere route, so callers must check for it.
			return null;
		}

		// A relative Uri has no scheme. It skips both camp lookups and goes straight to
		// MiddleOfNowhere.
		String schema = destination.getScheme();

		if (!TextUtils.isEmpty(schema)) {
			Camp matchedCamp = mCampDirectory.get(schema);

			// Try a fallback camp before we move into no-where land
			if (matchedCamp == null && mDefaultCamp != null) {
				LogHelper.w(TAG, "Unable to find a registered Camp for schema: " + schema + ", falling back to default.");
				matchedCamp = mDefaultCamp;
			}

			if (matchedCamp != null) {
				// A null here drops through to MiddleOfNowhere, so this method never returns null
				// for a non-null Uri.
				Route route = matchedCamp.askGuidesForRoute(destination);

				// We may or may not be able to find a valid route path here, but at least, we were partially successful.
				if (route != null) {
					return route;
				}
			}

			// This also logs when a camp was found but none of its guides matched.
			LogHelper.w(TAG, "Unable to find a registered Camp for schema: " + schema);
		}

		// ok, over the end of the rainbow to no where land
		return MiddleOfNowhereCamp.getCampWithDefaultGuides().askGuidesForRoute(destination);
	}

	/**
	 * Finds a Guide (if any) that knows the way to the Route to that passed in Uri, but
	 * does not have the deeper access to be able to generate the full Route.
	 * Guides are best with dealing with other Guides, while Routes are best for Views interpreting those results
	 * @param destination uri to find
	 * @return best guide to the destination or the appropriately named "MiddleOfNowhere".
	 */
	public Guide getLikelyGuideToDestination(Uri destination) {
		// We can check for null/empty things before we dispatch, but the Camps Guides dont need
		// to bother with that because at least one of them exists for every
		// schema#host#path(normalized) combination. Well, except for the Middle of nowhere of course.

		if (destination == null) {
			return null;
		}

		String schema = destination.getScheme();

		if (!TextUtils.isEmpty(schema)) {
			Camp matchedCamp = mCampDirectory.get(schema);

			if (matchedCamp != null) {
				// Unlike getRouteToDestination, a null from the camp is returned as is. The caller
				// can get null even for a registered scheme.
				return matchedCamp.findGuideThatKnowsWay(destination);
			} else if (mDefaultCamp != null) {
				LogHelper.w(TAG, "Unable to find a registered Camp for schema: " + schema + ", falling back to default.");
				return mDefaultCamp.findGuideThatKnowsWay(destination);
			}

			LogHelper.w(TAG, "Unable to find a registered Camp for schema: " + schema);
		} else {
			LogHelper.w(TAG, "Invalid schema requested: " + schema);
		}

		// ok, over the end of the rainbow to no where land
		return MiddleOfNowhereCamp.getCampWithDefaultGuides().findGuideThatKnowsWay(destination);
	}
}
