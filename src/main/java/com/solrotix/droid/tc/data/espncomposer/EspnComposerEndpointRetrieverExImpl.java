/*
 * Supplies the composer manager with favorites and user-info URLs, each read from ApiManager by an
 * EndpointUrlKey. The sport add and remove getters and the favorites update getter have no URL
 * here and return null, and the sport ones log a warning first. getEndpoint sends a type to the
 * matching getter, and NetworkRequestComposerImpl uses it to put a URL into its error reports.
 */
package com.solrotix.droid.tc.data.espncomposer;

import com.solrotix.composer.EspnComposerManager;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.EndpointUrlKey;

public class EspnComposerEndpointRetrieverExImpl implements EspnComposerEndPointRetrieverEx {
    private static final String TAG = EspnComposerEndpointRetrieverExImpl.class.getName();

    @Override public String getComposerFetchEndpoint() {
        return ApiManager.manager().urlForKey(EndpointUrlKey.FAVORITES_FETCH.key);
    }

    /**
     * Returns null, so mapping AddSport through getEndpoint also gives null rather than a URL.
     */
    @Override public String getComposerAddSportEndpoint() {
        LogHelper.w(TAG, "Implementation not needed: getComposerAddSportEndpoint()");
        return null;
    }

    @Override public String getComposerAddTeamEndpoint() {
        return ApiManager.manager().urlForKey(EndpointUrlKey.FAVORITES_ADD_TEAM.key);
    }

    @Override public String getComposerRemoveSportEndpoint() {
        LogHelper.w(TAG, "Implementation not needed: getComposerRemoveSportEndpoint()");
        return null;
    }

    @Override public String getComposerRemoveTeamEndpoint() {
        return ApiManager.manager().urlForKey(EndpointUrlKey.FAVORITES_DELETE_TEAM.key);
    }

    @Override public String getComposerUpdateFavoritesEndpoint() {
        // NOT NEEDED
        return null;
    }

    @Override public String getComposerUserInfoEndpoint() {
        return ApiManager.manager().urlForKey(EndpointUrlKey.USER_INFO.key);
    }

    /**
     * A type not matched below falls through to the literal "UNKNOWN". A null type throws
     * NullPointerException from the switch.
     */
    @Override public String getEndpoint(EspnComposerManager.EspnComposerEndPointType endpointType) {
        switch (endpointType) {
            case AddSport:
                return getComposerAddSportEndpoint();
            case AddTeam:
                return getComposerAddTeamEndpoint();
            case Fetch:
                return getComposerFetchEndpoint();
            case GetUserInfo:
                return getComposerUserInfoEndpoint();
            case RemoveSport:
                return getComposerRemoveSportEndpoint();
            case RemoveTeam:
                return getComposerRemoveTeamEndpoint();
        }
        return "UNKNOWN";
    }
}
