/*
 * Defines one page of a paged bracket. An implementation is bound to a BracketState and to a STATE
 * of CURRENT, NEXT or PREV. It redraws its games with team-selection and page-rendered listeners,
 * sets the margins of each GameView, and returns a boolean from updateTeamSelected for a team
 * pick.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;

import java.util.Set;

public interface PagedBracketRound
{
    enum STATE
    {
        CURRENT, NEXT, PREV
    }



    void reDrawViews(OnTeamSelectedListener listener, Set<Integer> unselectableGameIds, boolean isReBrand, OnPageRenderedListener pageRenderedListener);
    void setAnimationListener(AnimationCompletedListener listener);
    void setBracketState(BracketState bracketState, STATE state, OnTeamSelectedListener listener, OnPageRenderedListener pageRenderedListener);
    void setMargins(GameView gameView, int gameLeftOffset, boolean isLastGame, boolean isGameSelectable, boolean isReBrand, float dividerWidth, int gameSpacing);
    void setState(STATE state, boolean isTabSelect);
    boolean updateTeamSelected(Game game, Team teamToSelect, boolean grow);
}
