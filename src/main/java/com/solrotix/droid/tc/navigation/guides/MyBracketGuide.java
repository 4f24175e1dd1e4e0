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
 * Guide to the "Brackets (My Bracket)" tab and a User's personal challenge experience
 */
public class MyBracketGuide implements Guide {
    private static final String TAG = MyBracketGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        // Each call returns a fresh Route bound to routeUri.
        return new Route() {
            @Override
            public Uri getDestination () {
                return routeUri;
            }

            // This selects the same section as GroupGuide and BracketEntryGuide. The stored deep
            // link Uri is what tells them apart.
            @Override
            public void travel(Context traveler, View requestor) {
                //Set the active section to My Bracket
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_my_bracket_id);

                //Store the deep link data and pass on to the main activity
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());
                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);
                try {
                    // Shared state is written before this call. Only ActivityNotFoundException is
                    // handled, and other failures propagate.
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    // The section id and deep link data are not reset on failure.
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }
}
