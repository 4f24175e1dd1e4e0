/*
 * Turns a matched deep-link Uri into a Route that switches the app to the leaders section and
 * reopens the main activity. showWay only captures the Uri, and the work happens in travel, which
 * first records the section id in the shared ActiveAppSectionManager, then stores the Uri string
 * in DeeplinkHelper, and only then starts the main activity intent.
 */
package com.solrotix.droid.tc.navigation.guides;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.deeplink.DeeplinkHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.navigation.Guide;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.NavigationUtil;

/**
 * Guide to the Challenge leader board of top challenge contest entries
 */
public class LeadersGuide implements Guide {
    private static final String TAG = LeadersGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        return new Route() {
            @Override
            public Uri getDestination () {
                return routeUri;
            }

            @Override
            public void travel(Context traveler, View requestor) {
                //Set the active section to leaders
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_leaders_id);

                //Load the deepLink data
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());
                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);
                // A missing activity is logged with the Uri and swallowed, so travel returns
                // normally and the section id and deep-link data set above are left as they are.
                try {
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }

}
