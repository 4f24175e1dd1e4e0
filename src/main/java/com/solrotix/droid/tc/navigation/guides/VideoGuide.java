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
 * Deep link guide for getting to videos within the app
 */
public class VideoGuide implements Guide {

    private static final String TAG = VideoGuide.class.getSimpleName();

    /**
     * Guide to give directions to the video deep link.
     *
     * @param routeUri uri that was sent to the deep link
     * @return route to the deep link screen
     */
    @Override
    public Route showWay(final Uri routeUri) {

        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            @Override
            public void travel(Context context, View navigationView) {
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_news_id);

                //Force the lauching of the app
                Intent intent = NavigationUtil.getMainActivityIntent(context);
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());

                try {
                    NavigationUtil.startActivityWithDefaultAnimation(context, intent);
                }catch (ActivityNotFoundException exception)
                {
                    LogHelper.e(TAG,"Couldn't open link :"  + routeUri,exception);

                }

            }
        };

    }
}
