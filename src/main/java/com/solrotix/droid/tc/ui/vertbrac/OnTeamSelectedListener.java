/*
 * Receives team taps with the GameView and the TeamView that was tapped.
 */
package com.solrotix.droid.tc.ui.vertbrac;

public interface OnTeamSelectedListener {
    void onTeamClick(GameView gameView, TeamView teamView);
}
