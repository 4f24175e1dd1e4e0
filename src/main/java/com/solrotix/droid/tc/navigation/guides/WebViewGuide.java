/*
 * Turns a deep-link URI into a Route which, when travelled, marks the bracket navigation item as
 * the active section, stores the URI string in the shared DeeplinkHelper and then starts the main
 * activity with the default animation.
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
 * Deep link guide for getting to a view in the app that will require there to be a web view to show a URL
 */
public class WebViewGuide implements Guide {

    private static final String TAG = WebViewGuide.class.getSimpleName();

    @Override
    public Route showWay(final Uri routeUri) {

        // The anonymous Route closes over routeUri, so each showWay call yields a route bound to
        // its own URI.
        return new Route() {
            @Override
            public Uri getDestination() {
                return routeUri;
            }

            @Override
            public void travel(Context context, View navigationView) {
                ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(R.id.navigation_my_bracket_id);

                // The link data is stored before the activity is started, so it is already in
                // place when the main activity launches.
                DeeplinkHelper.getInstance().setDeepLinkData(routeUri.toString());

                //Force the lauching of the app
                Intent intent = NavigationUtil.getMainActivityIntent(context);
                try {
                    NavigationUtil.startActivityWithDefaultAnimation(context, intent);
                }catch (ActivityNotFoundException exception)
                {
                    // A missing activity is only logged; travel returns normally and the stored
                    // deep-link data stays set.
                    LogHelper.e(TAG,"Couldn't open link :"  + routeUri,exception);

                }
            }
        };
    }
}
