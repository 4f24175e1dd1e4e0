/*
 * Turns a matched deep-link Uri into a Route that selects the more-games section and reopens the
 * main activity. travel writes the section id into ActiveAppSectionManager and the Uri string into
 * DeeplinkHelper before starting the intent, so both singletons already hold this request when the
 * main activity is launched.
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
 * Guide to the "More Games" screen, this routes to the "More Games" tab
 */
public class MoreGamesGuide implements Guide {
    private static final String TAG = MoreGamesGuide.class.getSimpleName();

    public static final String LAUNCH_PARAM = "launch";

    @Override
    public Route showWay(final Uri routeUri) {
        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            @Override
            public void travel(Context traveler, View requestor) {
                //Set the active section to More games
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_moregames_id);

                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);

                // store deeplink data
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());


                // The intent is built before the deep-link data is stored but only started
                // afterwards. A missing activity is logged with the Uri and swallowed rather than
                // thrown to the caller of travel.
                try {
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }

}
