package com.solrotix.droid.tc.navigation;

/**
 * Schemas spoken by the Navigation package. These are the basis of navigation, and generally is key right at the root of an URI.
 * e.g., http://domain.com/some/path - the schema here would be "http" as an example. But you would reduce the complexity of routing
 * by using the Camps schema defined here.
 */
public class Schemas {
	// HTTP + HTTPS are the preferred schemas for all standard URLs. The Camps have no allotted for scheme inspection itself,
	// as it will assume that these are fully formed URLs and require nothing more than a simple webview to display them.
	public static final String HTTP = "http";
	/**
	 * Router looks schemes up as exact map keys, so the spelling and case here must match incoming
	 * Uris.
	 */
	public static final String HTTPS = "https";

	// iconfont version of an image resource
	public static final String ICON_FONT = "iconfont";

	// local resource shortcut: imagenamed://name_of_resource
	public static final String LOCAL_RESOURCE = "imagenamed";

	// local resource lookup: resource-id://2394739% (where 2394739 is a resource it) - similar to above
	public static final String RESOURCE_ID = "resource-id";

	// internal links to deeper nav points withing this application
	public static final String TOURNAMENT_CHALLENGE = "tcmen";
	/**
	 * This is a separate scheme and needs its own registration. TC_DEEPLINK_BASE_URL only builds
	 * "tcmen" links.
	 */
	public static final String TOURNAMENT_CHALLENGE_WOMEN = "tcwomen";

}
