package com.solrotix.droid.tc.navigation.camps;

import android.net.Uri;
import android.text.TextUtils;

import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.navigation.Camp;
import com.solrotix.droid.tc.navigation.Guide;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.guides.BracketEntryGuide;
import com.solrotix.droid.tc.navigation.guides.BracketcastGuide;
import com.solrotix.droid.tc.navigation.guides.FeaturedGuide;
import com.solrotix.droid.tc.navigation.guides.GroupGuide;
import com.solrotix.droid.tc.navigation.guides.LeadersGuide;
import com.solrotix.droid.tc.navigation.guides.MoreGamesGuide;
import com.solrotix.droid.tc.navigation.guides.MyBracketGuide;
import com.solrotix.droid.tc.navigation.guides.StoryGuide;
import com.solrotix.droid.tc.navigation.guides.VideoGuide;
import com.solrotix.droid.tc.navigation.guides.WebViewGuide;
import com.solrotix.droid.tc.paywall.PaywallGuide;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Manages the pattern matching Routes for internal links, lookup and generation when supplying Uris in the specific domain. The contract of
 * the uri is loosely, but consistently defined: "tcmen(||women)://x-callback-url/path#fragment?query-string".
 * As it turns out, the hosts can be treated as though they are being ignored and simply boilerplate. But generally, the actual path is going to
 * be matching to deeper internal links, i.e., "tcmen://x-callback-url/showGroup" host == x-callback-url, path = /showGroup.
 *
 * This is accomplished by constructing user-friendly regular expression patterns from the "path" of the uri and then matching the path
 * against those patterns to find a matching Guide instance for the route. The guide is then requested to full form the Route.
 *
 * In a logical sense, the Routes / Guides matched in the path are written as such:
 * 1. tcmens://x-callback-url/showGroup?data=6&tw_skip=0&tw_count=0
 * 2. tcmens://x-callback-url/showEntry
 * 3. tcmens://x-callback-url/showMyBracket
 * These are the case-sensitive paths for routes. They need to be matched up to their guide, and given their parameters.
 */
public class InternalLinkCamp implements Camp {
	private static final String TAG = InternalLinkCamp.class.getSimpleName();

	// Pattern matching key-words as its used for managing Guide instances that are more specific to a deeper Route
	private final Map<Pattern, Guide> mRoutes;

	// This is really just boilerplate if you look at all the paths for internal links (see JavaDoc note above)
	public static final String TC_DEEPLINK_BASE_URL = "tcmen://x-callback-url/";
	/**
	 * The host is compared ignoring case. When it equals this value, it is left out of the action
	 * that gets matched.
	 */
	public static final String X_CALLBACK_URL = "x-callback-url";

	// As we discover valid and authorized paths within the app, you must register the support here
	private static final String SHOW_MY_BRACKET = "showMyBracket";
	/**
	 * Each path constant is compiled as a regular expression. Plain letters match literally, but
	 * any regex metacharacter added here would change what matches.
	 */
	public static final String SHOW_BRACKETCAST = "showBracketcast";
	public static final String SHOW_FEATURED = "showFeatured";
	public static final String SHOW_STORY = "showStory";
	public static final String SHOW_VIDEO = "showVideo";
	private static final String SHOW_LEADERS = "showLeaders";
	public static final String SHOW_MORE_GAMES = "showMoreGames";
	public static final String SHOW_ENTRY = "showEntry";
	public static final String SHOW_GROUP = "showGroup";
	public static final String SHOW_WEBVIEW="loadURLInWebview";
	public static final String SHOW_PAYWALL = "showPaywall";


	private InternalLinkCamp() {
		// LinkedHashMap keeps registration order, and matchPatterns takes the first full match.
		// Pattern does not override equals, so registering a path twice adds a second entry, and
		// the first one still wins.
		mRoutes = new LinkedHashMap<Pattern, Guide>();
	}

	/**
	 * Creates a new camp with the default guides registered
	 * @return InternalLinkCamp instance
	 */
	public static InternalLinkCamp getCampWithDefaultGuides() {
		InternalLinkCamp ilc = new InternalLinkCamp();

		// Add Guides here for default support
		ilc.campGuide(SHOW_MY_BRACKET, new MyBracketGuide());
		ilc.campGuide(SHOW_BRACKETCAST, new BracketcastGuide());
		ilc.campGuide(SHOW_FEATURED, new FeaturedGuide());
		ilc.campGuide(SHOW_STORY, new StoryGuide());
		ilc.campGuide(SHOW_VIDEO, new VideoGuide());
		ilc.campGuide(SHOW_LEADERS, new LeadersGuide());
		ilc.campGuide(SHOW_MORE_GAMES, new MoreGamesGuide());
		ilc.campGuide(SHOW_ENTRY, new BracketEntryGuide());
		ilc.campGuide(SHOW_GROUP, new GroupGuide());
		ilc.campGuide(SHOW_WEBVIEW, new WebViewGuide());
		ilc.campGuide(SHOW_PAYWALL, new PaywallGuide());

		return ilc;
	}

	@Override
	public void campGuide(String path, final Guide route) {
		if (TextUtils.isEmpty(path)) {
			throw new IllegalArgumentException("Cannot register for an empty path");
		}

		if (route == null) {
			throw new IllegalArgumentException("Cannot register a path without a RouteFactory");
		}

		// Everything must start with a leading slash
		if (!path.startsWith("/")) {
			// For example, "showGroup" becomes "/showGroup", which lines up with the action built
			// by getActionToMatch.
			path = "/" + path;
		}

		// Matching is case-sensitive and must cover the whole action, so "/showGroup/5" does not
		// match "/showGroup".
		Pattern pattern = Pattern.compile(path);

		registerGuide(pattern, route);
	}

	private void registerGuide(final Pattern pattern, final Guide route) {
		mRoutes.put(pattern, route);
	}

	@Override
	public Route askGuidesForRoute(Uri destination) {
		if (destination == null) {
			throw new IllegalArgumentException("Destination uri cannot be null");
		}

		String actionToMatch = getActionToMatch(destination);
		Guide match = matchPatterns(actionToMatch);

		// We don't know how to get there!
		if (match == null) {
			LogHelper.w(TAG, "Unable to match uri to router! " + destination.toString());
			// Returning null here makes Router fall back to MiddleOfNowhere.
			return null;
		}

		return match.showWay(destination);
	}

	@Override
	public Guide findGuideThatKnowsWay(final Uri destination) {
		String actionToMatch = getActionToMatch(destination);
		return matchPatterns(actionToMatch);
	}

	private String getActionToMatch(final Uri destination) {
		String host = destination.getAuthority();
		String actionToMatch = "/";

		// Should *always* be x-callback-url, or somewhere close to it, some links in the wild, like "tcwomen://setTeamSelectionStatus?data=52&my=2"
		// can be indexed in search, so they require their own handlers:
		if (X_CALLBACK_URL.equalsIgnoreCase(host)) {
			String path = pathSegmentsToString(destination);
			// For x-callback-url with no path, this is the empty string, which matches none of the
			// registered patterns.
			actionToMatch = path;
		} else if (!TextUtils.isEmpty(host)) {
			actionToMatch = "/" + host + pathSegmentsToString(destination);
		}
		return actionToMatch;
	}

	private String pathSegmentsToString(final Uri destination) {
		String path = "";
		List<String> actionSegments = destination.getPathSegments();
		if (actionSegments != null && actionSegments.size() > 0) {
			// For example, the segments ["showGroup", "extra"] give "/showGroup/extra".
			path = "/" + TextUtils.join("/", actionSegments);
		}
		return path;
	}

	private Guide matchPatterns(String actionToMatch) {
		for (Pattern pattern : mRoutes.keySet()) {
			Matcher matcher = pattern.matcher(actionToMatch);
			if (matcher.matches()) {
				return mRoutes.get(pattern);
			}
		}
		return null;
	}

}
