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
 * Routes to the My Bracket tab with the deeplink loading the selected challenge group in the content area
 */
public class BracketEntryGuide implements Guide {
    private static final String TAG = BracketEntryGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        // The Route captures routeUri, and every travel call republishes it.
        return new Route() {
            @Override
            public Uri getDestination () {
                return routeUri;
            }

            @Override
            public void travel(final Context traveler, View requestor) {
                // This is the Single Activity Model, once the deeplink is created, you must fire it off to the Main Activity.
                // It should expect it and handle it appropriately, and in the same way as the content is being loaded.

                final ActiveAppSectionManager appSectionManager = ActiveAppSectionManager.getInstance();
                // The section id and deep link are written to shared singletons before the
                // activity starts, so they are already in place when the intent is handled.
                appSectionManager.setCurrentNavSelectionId(R.id.navigation_my_bracket_id);

                // pass the deep link url on to the main activity via the Singleton
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());

                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);

                try {
                    // Only ActivityNotFoundException is caught. Any other failure propagates to
                    // the caller.
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    // If the launch fails, the section id and deep link data stay set. Nothing is
                    // reset.
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }

}
