/*
 * Holds the app's in-memory navigation state: current section, current and previous page,
 * bottom-navigation selection, a favorite-team flag, and whether the women's tournament is
 * selected. A single lazily created instance is shared, and nothing here is persisted.
 * initializeSelectedTournament seeds the tournament flag without side effects.
 * setSelectedTournament stores the choice through UserManager, refreshes game state, restarts the
 * entry download for signed-in users, resets the interstitial counter and then notifies the single
 * listener. UserManager calls notifyTournamentAvailabilityChanged when the tab-visibility
 * preference changes.
 */
package com.solrotix.droid.tc.util;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ads.InterstitialAdController;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.user.UserManager;

public class ActiveAppSectionManager
{
    /**
     * Only one listener is kept: a new one replaces the old, and null turns notifications off.
     */
    private TournamentSelectionListener tournamentSelectionListener;
    private boolean isWomenTournament = false;

    public interface TournamentSelectionListener {
        void onTournamentChanged(boolean isWomenTournament);

        void onTournamentAvailabilityChanged();
    }

    private AppSection mCurrentAppSection;
    private int currentNavSelection = 0;
    /**
     * Starts at the my-bracket id while currentNavSelection starts at 0; the two fields are set
     * independently.
     */
    private int mCurrentNavSelectionId = R.id.navigation_my_bracket_id;
    private String currentPage;
    private String lastPage;
    private boolean isFavoriteTeam = false;

    private static ActiveAppSectionManager sInstance;

    private ActiveAppSectionManager()
    {
        // Singleton
    }

    /**
     * NOTE: This call should never return a null instance
     */
    public static ActiveAppSectionManager getInstance()
    {
        // Creates the instance on first use; the second check inside the lock stops two threads
        // from each building one.
        if (sInstance == null)
        {
            synchronized (ActiveAppSectionManager.class)
            {
                if (sInstance == null)
                {
                    sInstance = new ActiveAppSectionManager();
                }
            }
        }

        return sInstance;
    }

    public AppSection getCurrentAppSection()
    {
        return mCurrentAppSection;
    }

    public void setCurrentAppSection(AppSection currentAppSection)
    {
        this.mCurrentAppSection = currentAppSection;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        // Shifts the old page into lastPage before overwriting. After setCurrentPage("A") then
        // setCurrentPage("B"), lastPage is "A"; repeating "B" makes both fields "B".
        lastPage = this.currentPage;

        this.currentPage = currentPage;
    }

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }

    public String getLastPage() {
        return lastPage;
    }

    public int getCurrentNavSelection() {
        return currentNavSelection;
    }

    public void setCurrentNavSelection(int currentNavSelection) {
        this.currentNavSelection = currentNavSelection;
    }

    public int getCurrentNavSelectionId() {
        return mCurrentNavSelectionId;
    }

    public void setCurrentNavSelectionId(int currentNavSelectionId) {
        this.mCurrentNavSelectionId = currentNavSelectionId;
    }

    public void setIsFavoriteTeam(boolean isFavoriteTeamValue) {
        isFavoriteTeam = isFavoriteTeamValue;
    }

    public boolean getIsFavoriteTeam() {
        return isFavoriteTeam;
    }

    public void setSelectedTournament(boolean isWomenTournament) {
        // Reselecting the current tournament returns here with no refresh, download, ad reset or
        // callback.
        if (this.isWomenTournament == isWomenTournament) {
            return;
        }

        this.isWomenTournament = isWomenTournament;
        // This also calls UserManager.setDataSrc, so the server is switched before the refresh and
        // download below run.
        UserManager.getInstance().setDataSrcIsWomen(isWomenTournament);

        Controller.getInstance().refreshGameState();
        // Entries are downloaded again only for a signed-in user.
        if (OnboardingHelper.Companion.isLoggedIn()) {
            Controller.getInstance().beginUserEntriesDownload();
        }
        InterstitialAdController.getInstance().resetInteractionCounter();

        if (tournamentSelectionListener != null) {
            tournamentSelectionListener.onTournamentChanged(isWomenTournament);
        }
    }

    public boolean isWomenTournament() {
        return isWomenTournament;
    }

    public void initializeSelectedTournament(boolean usingWomens) {
        // Sets the flag without persisting it or notifying anyone, unlike setSelectedTournament.
        this.isWomenTournament = usingWomens;
    }

    public void setTournamentSelectionListener(TournamentSelectionListener tournamentSelectionListener) {
        this.tournamentSelectionListener = tournamentSelectionListener;
    }

    public void notifyTournamentAvailabilityChanged() {
        if (tournamentSelectionListener != null) {
            tournamentSelectionListener.onTournamentAvailabilityChanged();
        }
    }

}
