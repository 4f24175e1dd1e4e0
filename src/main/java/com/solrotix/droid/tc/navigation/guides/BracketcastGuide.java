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
 * Guide to Bracketcast content within Tournament Challenge, this triggers navigation to
 * the bracketcast tab
 */
public class BracketcastGuide implements Guide {
    private static final String TAG = BracketcastGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        // A new Route is built per call, with routeUri fixed in the closure.
        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            // The section id and deep link are set before the start call, so they are ready when
            // the main activity intent is handled.
            @Override
            public void travel(Context traveler, View requestor) {

                //Set the active section to bracketcast
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_bracketcast_id);

                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);
                //pass the deep link url on to the main activity via the Singleton
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());
                try {
                    // Only ActivityNotFoundException is handled here. Other exceptions reach the
                    // caller of travel.
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    // The state written above stays in place after a failed launch.
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }

}
