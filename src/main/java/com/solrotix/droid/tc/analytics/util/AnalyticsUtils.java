/*
 * Builds small string values for analytics calls: a new map holding a page name under a fixed key,
 * and a readable label for a game.
 */
package com.solrotix.droid.tc.analytics.util;

import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.util.Maps;

import java.util.Map;

public class AnalyticsUtils {

    public final static String PAGE_NAME_KEY = "pageName";
    public final static String PREV_PAGE_NAME_KEY = "prevPageName";

    public static Map<String,String> getMapWithPageName(String pageName) {
        Map<String,String> map = Maps.newMap();
        map.put(PAGE_NAME_KEY,pageName);

        return map;
    }

    public static String getGameNameFromGame(Game game){
        // Needs the game and both actual teams, or it returns the fixed fallback label. A game
        // with sports id 12 between teams A and B yields "12+A vs B".
        if(game != null && game.getActualTeam1() != null && game.getActualTeam2() != null) {
            StringBuilder gameName = new StringBuilder();
            gameName.append(game.getSportsGameId()).append("+").append(game.getActualTeam1().getName()).append(" vs ").append(game.getActualTeam2().getName());
            return gameName.toString();
        }
        else{
            return "Unknown Name";
        }
    }
}
