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
 * Guide to Featured Story within Tournament Challenge Maps and loads it a full Route that knows how to convey this navigation
 */
public class FeaturedGuide implements Guide {
    private static final String TAG = FeaturedGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {
        // Each call returns a fresh Route bound to routeUri.
        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            // This shares the News section with StoryGuide. The stored deep link Uri tells the two
            // apart.
            @Override
            public void travel(Context traveler, View requestor) {
                //Set the active section to News
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_news_id);

                // build up and fire off the intent
                Intent intent = NavigationUtil.getMainActivityIntent(traveler);
                //pass the deep link url on to the main activity via the Singleton
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());
                try {
                    // Shared state is written before this call. Only ActivityNotFoundException is
                    // caught, and anything else propagates.
                    NavigationUtil.startActivityWithDefaultAnimation(traveler, intent);
                } catch (ActivityNotFoundException e) {
                    // After a failed launch, the section id and deep link data remain set.
                    LogHelper.e(TAG, "Couldn't open link :" + routeUri, e);
                }
            }
        };
    }

}
