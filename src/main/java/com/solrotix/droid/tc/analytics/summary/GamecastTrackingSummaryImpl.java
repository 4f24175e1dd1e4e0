/*
 * Records GameCast state and ID as name-value pairs and time spent with one timer. The constructor
 * writes placeholders for both pairs.
 */
package com.solrotix.droid.tc.analytics.summary;

import android.text.TextUtils;

import com.solrotix.analytics.data.NameValuePair;

class GamecastTrackingSummaryImpl extends TrackingSummaryImpl implements GamecastTrackingSummary {

    public GamecastTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);

        createTimer(TIMER_TIME_SPENT);
        setGameState(null);
        setGameId(null);
    }

    @Override
    public void setGameState(String gameState) {
        if (TextUtils.isEmpty(gameState)) {
            gameState = "Unknown Game State";
        }
        addPair(new NameValuePair(NVP_GAME_STATE, gameState));
    }

    @Override
    public void startTimeSpentTimer() {
        startTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void stopTimeSpentTimer() {
        stopTimer(TIMER_TIME_SPENT);
    }

    @Override
    public void setGameId(String gameId) {
        // A missing game ID becomes "No Game Id", so the pair exists from construction even before
        // the real ID arrives.
        if (TextUtils.isEmpty(gameId)) {
            gameId = "No Game Id";
        }
        addPair(new NameValuePair(NVP_GAME_ID, gameId));
    }
}
