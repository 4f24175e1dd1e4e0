/*
 * Response type carrying two public arrays, sports and teams, with no accessors or logic.
 */
package com.solrotix.network.json;

import com.solrotix.network.json.response.RootResponse;

public class JSManningFavorites implements RootResponse
{
   public JSSport[] mySports;
   public JSTeam[] myTeams;
}
