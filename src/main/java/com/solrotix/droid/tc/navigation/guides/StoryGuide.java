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
 * Guide to a Story within Tournament Challenge Maps and loads it a full Route that knows how to convey this navigation
 */
public class StoryGuide implements Guide {
    private static final String TAG = StoryGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        // Each call returns a fresh Route bound to routeUri.
        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            // This shares the News section with FeaturedGuide. The stored deep link Uri tells the
            // destinations apart.
            @Override
            public void travel(Context traveler, View requestor) {
                //Set the active section to News
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_news_id);

                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);
                //pass on the deeplink data
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());
                try {
                    // Shared state is written before this call. Only ActivityNotFoundException is
                    // caught, and anything else propagates.
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    // The section id and deep link data stay set after a failed launch.
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }

}
