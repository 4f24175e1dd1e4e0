/*
 * Keeps the most recent navigation method for analytics, NONE until set, with each method carrying
 * a display string.
 */
package com.solrotix.droid.tc.app

object NavigationAnalyticsHelper {
    var lastNavigationEvent: NavigationMethod = NavigationMethod.NONE
	enum class NavigationMethod(val value: String) {
		SWIPE("Swipe"),
		TAP("Tap"),
		BACK("Back"),
		BUTTON("Button"),
		ALERT("Alert"),
		NONE("None")

	}
}
