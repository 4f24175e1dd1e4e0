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
 * Guide to a Group of Challenge entries, this routes to the "Brackets (my bracket tab)" of Tournament Challenge
 */
public class GroupGuide implements Guide {
    private static final String TAG = GroupGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        // Each call returns a fresh Route bound to routeUri.
        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            // This selects the same My Bracket section as MyBracketGuide and BracketEntryGuide.
            // Only the stored deep link Uri differs.
            @Override
            public void travel(Context traveler, View requestor) {
                //set the selection to the my bracket section
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_my_bracket_id);

                // build up the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);
                //pass the deep link url on to the main activity via the Singleton
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());
                try {
                    // Shared state is set before this call. Only ActivityNotFoundException is
                    // caught, and anything else propagates.
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    // The section id and deep link data are left in place on failure.
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }

            }
        };
    }
}
