/*
 * Builds composer-backed NetworkRequest objects for favorite teams and user info, with the real
 * work deferred to each request's onExecute instead of being done when the request is created. The
 * add request turns the given teams into composer id strings, reads the red and blue cookies from
 * EspnDataModule and the current user's SWID, and hands everything to
 * EspnComposerManager.addFavorites. The user-info request builds EspnComposerCookies from the
 * current user's SWID and S2 token and calls getUserInfo. Every request shares the one endpoint
 * retriever field and the Context given at construction.
 */
package com.solrotix.droid.tc.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.solrotix.composer.EspnComposerCookies;
import com.solrotix.composer.EspnComposerManager;
import com.solrotix.data.EspnDataModule;
import com.solrotix.database.model.DBTeam;
import com.solrotix.droid.tc.data.espncomposer.EspnComposerEndPointRetrieverEx;
import com.solrotix.droid.tc.data.espncomposer.EspnComposerEndpointRetrieverExImpl;
import com.solrotix.droid.tc.data.espncomposer.NetworkRequestComposerImpl;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.network.request.NetworkRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class facilitates composer network requests for favorites and user info
 */
public class FavoritesApiManager {

    /**
     * Context kept for the manager's lifetime; each executing request uses it to read cookies and
     * passes it on to EspnComposerManager.
     */
    private final Context mContext;
    /**
     * Tag for the warnings logged when a team has no composer id.
     */
    private static String TAG = FavoritesApiManager.class.getName();

    //---- COMPOSER
    private final EspnComposerEndPointRetrieverEx mComposerEndpointRetriever = new EspnComposerEndpointRetrieverExImpl();

    /**
     * Protected, so instances come from this package or a subclass rather than arbitrary callers.
     */
    protected FavoritesApiManager(final Context context) {
        mContext = context;
    }

    public NetworkRequest createRequestFetchFavorites() {

        return new NetworkRequestComposerImpl(mComposerEndpointRetriever) {
            @Override
            protected void onExecute() {

                // Cookies are read when the request executes, not when it is created, so a request
                // built earlier sees the values current at run time.
                String blueCookie = EspnDataModule.getInstance().getBlueCookie(mContext);
                String redCookie = EspnDataModule.getInstance().getRedCookie(mContext);

                //A non-null S2SWID with empty tokens means that we have a user, but no blue/red token for that user
                if (!TextUtils.isEmpty(OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid()) && TextUtils.isEmpty(blueCookie)) {
                }
            }
        };
    }

    /**
     * Validation is eager: a null or empty collection throws IllegalArgumentException before any
     * request exists, while teams with a null composer id are only dropped later, at execution.
     */
    public NetworkRequest createRequestAddFavoriteTeams(final Collection<DBTeam> teams) {

        if (teams == null || teams.isEmpty()) {
            throw new IllegalArgumentException("Missing teams for addFavoriteTeam request");
        }

        // The teams collection is captured by reference and converted inside onExecute, so changes
        // made to it between creation and execution change what is sent.
        return new NetworkRequestComposerImpl(mComposerEndpointRetriever) {
            @Override
            protected void onExecute() {

                //---- Get an array of native composer ids from the team
                String[] nativeTeamIds = toNativeComposerIds(teams);
                // The array is empty when every team lacks a composer id, for example two teams
                // with null ids give length 0, and then no composer call is made.
                if (nativeTeamIds.length > 0) {

                    String blueCookie = EspnDataModule.getInstance().getBlueCookie(mContext);
                    String redCookie = EspnDataModule.getInstance().getRedCookie(mContext);
                    String s2swid = OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid();
                    // The red cookie is passed before the blue one, and the team interaction type
                    // tells the composer the ids are team ids.
                    EspnComposerManager.getInstance().addFavorites(mContext, this, mComposerEndpointRetriever, nativeTeamIds, EspnComposerManager.EspnComposerInteractionType.EspnComposerInteractionTypeTeam, redCookie, blueCookie, s2swid);
                }
            }
        };
    }

    /**
     * Same eager null-or-empty check as the add request, with its own message.
     */
    public NetworkRequest createRequestDeleteFavoriteTeams(final Collection<DBTeam> teams) {

        if (teams == null || teams.isEmpty()) {
            throw new IllegalArgumentException("Missing teams for deleteFavoriteTeam request");
        }

        return new NetworkRequestComposerImpl(mComposerEndpointRetriever) {
            @Override
            protected void onExecute() {

                //---- Get an array of native composer ids from the team
                String[] nativeTeamIds = toNativeComposerIds(teams);
                if (nativeTeamIds.length > 0) {

                    String blueCookie = EspnDataModule.getInstance().getBlueCookie(mContext);
                    String redCookie = EspnDataModule.getInstance().getRedCookie(mContext);
                    String s2swid = OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid();
                }
            }
        };
    }


    /**
     * Needs no arguments; all identity data comes from whichever user is current when the request
     * executes.
     */
    public NetworkRequest createRequestGetUserInfo() {

        return new NetworkRequestComposerImpl(mComposerEndpointRetriever) {
            @Override
            protected void onExecute() {
                String swidToken = OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid();
                String s2Token = OnboardingHelper.Companion.getCurrentUserOrEmpty().getS2Token();
                // The first argument is null, and the current user's S2 token fills both the
                // second and fourth positions.
                EspnComposerCookies espnComposerCookies = new EspnComposerCookies(null, s2Token, swidToken, OnboardingHelper.Companion.getCurrentUserOrEmpty().getS2Token());
                EspnComposerManager.getInstance().getUserInfo(mContext, this, mComposerEndpointRetriever, espnComposerCookies);
            }
        };
    }


    //----- CONVERTERS ---------------------------------------------
    private String[] toNativeComposerIds(final Collection<DBTeam> teams) {
        // Keeps the collection's iteration order; teams without a composer id are skipped and
        // logged by database id, so the result can be shorter than the input, or empty.
        final List<String> composerIds = new ArrayList<String>();
        for (DBTeam team : teams) {
            if (team.getComposerId() == null) {
                LogHelper.w(TAG, "ComposerID is null for team (db id): " + team.getDatabaseID());
            } else {
                composerIds.add(team.getComposerId());
            }
        }

        //---- Convert the list to an array of strings to match native API requirement
        return composerIds.toArray(new String[composerIds.size()]);
    }

}
