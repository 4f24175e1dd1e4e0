/*
 * Declares the GameCast summary: game state and game ID pairs, plus a time-spent timer that the
 * implementation starts and stops under the Time Spent key.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface GamecastTrackingSummary extends TrackingSummary {
    // -- Tracking summary config values
    String TAG = "gamecast_summary";

    // -- NVP constants
    String NVP_GAME_STATE = "Game State";
    String NVP_GAME_ID = "Game ID";

    // -- Timer constants
    String TIMER_TIME_SPENT = "Time Spent";

    void setGameState(String gameState);

    void setGameId(String gameId);

    void startTimeSpentTimer();

    void stopTimeSpentTimer();
}
