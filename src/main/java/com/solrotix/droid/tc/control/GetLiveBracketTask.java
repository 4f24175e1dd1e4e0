/*
 * Fetches the bracket from the games endpoint and merges it into the controller's existing games.
 * In debug builds the URL first goes through Config.fixUrl. ResponseHandler reads the "games"
 * array and pairs each element, by position, with a Game from the controller's data. It updates
 * that Game and appends it to mGames, and records a LiveGameResult for the same game in mResults.
 * Parse errors are stored in mException instead of being thrown, so perform reports them as
 * failure, and onPostExecute then routes the outcome to the delegate.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;

import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.network.EndpointUrlKey;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetch the bracket including live scores.
 * 
 * When complete, this task provides a list of games, updated from the games
 * already held by the controller, as well as a list of live game results.
 * 
 */
public class GetLiveBracketTask extends ServerTask<GetLiveBracketTask.Delegate> {

    /**
     * Callbacks made from onPostExecute: success when perform returned true, failure otherwise,
     * and neither when no delegate is set.
     */
    public interface Delegate {
        void getGetLiveBracketTaskSuccess(GetLiveBracketTask mGetLiveBracketTask);
        void getGetLiveBracketTaskFailure(GetLiveBracketTask mGetLiveBracketTask);
    }

    /**
     * One instance is created per game object parsed, so mResults stays in the same order as
     * mGames. readGame sets guessTeam1 and guessTeam2 to the same Team objects as team1 and team2.
     * actualWinner stays null unless winningTeamID matches a team read earlier in that game.
     */
    class LiveGameResult {
        int gameId;
        Team team1;
        Team team2;
        Team guessTeam1;
        Team guessTeam2;
        Team actualWinner;
        String gameStatus;

        LiveGameResult() {
        }
    }

    /**
     * Holds the Game objects taken from the controller's data, in response order, after readGame
     * has overwritten whichever fields the response supplied; 63 is only the initial capacity.
     */
    private List<Game> mGames = new ArrayList<Game>(63);
    /**
     * Filled in parallel with mGames; each entry is added at the end of readGame.
     */
    private List<LiveGameResult> mResults = new ArrayList<LiveGameResult>();
    /**
     * Used only by readTeam to find the private directory that holds cached team icons.
     */
    Context mCtx;

    public GetLiveBracketTask(Context context) {
        mCtx = context;
    }

    public List<Game> getGames() {
        return mGames;
    }

    public List<LiveGameResult> getResults() {
        return mResults;
    }

    /**
     * The handler catches its own exceptions and only stores them, so a true result from download
     * is not enough; the stored exception must also be null.
     */
    @Override
    public boolean perform() {
        String url = ApiManager.manager().urlForKey(EndpointUrlKey.TC_GAMES);
        if (Config.INSTANCE.isDebugBuild()) {
            url = Config.INSTANCE.fixUrl(url);
        }

        boolean ok = download(url, new ResponseHandler());
        return ok && (getException() == null);
    }

    /**
     * The delegate is told the outcome before the superclass handling runs.
     */
    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            if (result) {
                mDelegate.getGetLiveBracketTaskSuccess(this);
            } else {
                mDelegate.getGetLiveBracketTaskFailure(this);
            }
        }

        super.onPostExecute(result);
    }

    /* ---------------------- Internal --------------------------- */

    class ResponseHandler extends ServerTask<Delegate>.JsonHandler {
        /*
         * Handler for JsonReader
         */
        @Override
        public void handle(JsonReader r) {
            // Any exception during parsing is stored rather than rethrown. Games and results read
            // before the error stay in mGames and mResults, but perform still returns false.
            try {
                r.beginObject();
                while (r.hasNext()) {
                    String name = r.nextName();
                    // Only "games" is interpreted; every other top-level key is skipped whole.
                    if (name.equals("games")) {
                        readGames(r);
                    } else {
                        skipNext(r);
                    }
                }
                r.endObject();
            } catch (Exception ex) {
                mException = ex;
                LogHelper.e(GetLiveBracketTask.class.getSimpleName(), "", ex);
            }
        }


        private void readGames(JsonReader r) throws IOException {
            // Response games are matched to this list by index: element 0 updates the first Game,
            // element 1 the second, and so on. A response with more games than the list makes get
            // throw, and handle catches that as a failure.
            List<Game> gameList = Controller.getInstance().getData().getGames();

            if (beginArray(r)) {
                Game g;
                int idx = 0;
                while (r.hasNext()) {
                    g = readGame(r, gameList.get(idx));
                    mGames.add(g);
                    ++idx;
                }
                endArray(r);
            } else {
                endArray(r);
            }
        }


        /**
         * Only keys present in the object change g; others keep their previous values.
         * liveResult.gameId is copied from g before reading, so a "gameID" key in the response
         * changes g but not the result's id.
         */
        private Game readGame(JsonReader r, Game g) throws IOException {
            LiveGameResult liveResult = new LiveGameResult();

            // The first team in the array fills team1; every later team overwrites team2, so with
            // three teams the third ends up as team2.
            boolean first = true;
            Team team1 = null;
            Team team2 = null;
            r.beginObject();
            liveResult.gameId = g.getGameId();
            while (r.hasNext()) {
                String name = r.nextName();
                if (name.equals("teams")) {
                    if (beginArray(r)) {
                        Team t;
                        while (r.hasNext()) {
                            t = readTeam(r);
                            if (first) {
                                first = false;
                                team1 = t;
                                liveResult.team1 = t;
                                liveResult.guessTeam1 = t;
                            } else {
                                team2 = t;
                                liveResult.team2 = t;
                                liveResult.guessTeam2 = t;
                            }
                        }
                        endArray(r);
                    } else {
                        endArray(r);
                    }

                } else if (name.equals("winningTeamID")) {
                    // The winner is resolved only against teams already read. If winningTeamID
                    // comes before "teams" in the object, actualWinner stays null. For example,
                    // winnerId 5 with team1 id 5 selects team1.
                    int winnerId = nextInt(r);
                    if (team1 != null && winnerId == team1.getTeamId()) {
                        liveResult.actualWinner = team1;
                    } else if (team2 != null && winnerId == team2.getTeamId())
                        liveResult.actualWinner = team2;

                } else if (name.equals("gameInProgress")) {
                    g.setInProgress(nextBoolean(r));

                } else if (name.equals("sportsGameID")) {
                    g.setSportsGameId(nextInt(r));

                } else if (name.equals("gameID")) {
                    g.setGameId(nextInt(r));

                } else if (name.equals("gamePastStartTime")) {
                    g.setIsPastStartTime(nextBoolean(r));

                } else if (name.equals("gameComplete")) {
                    g.setIsComplete(nextBoolean(r));

                } else if (name.equals("gameStatus")) {
                    liveResult.gameStatus = nextString(r);

                } else if (name.equals("gameTBD")) {
                    g.setTBD(nextBoolean(r));

                } else if (name.equals("venue")) {
                    g.setVenue(nextString(r));
                
                } else if (name.equals("city")) {
                    g.setCity(nextString(r));
                
                } else {
                    skipNext(r);
                }
            }

            // Added only after the whole object is read, keeping one result per game in mGames
            // order.
            mResults.add(liveResult);
            r.endObject();
            return g;
        }

        /**
         * Builds a new Team for each element. score and points sit at the outer level, while
         * identity fields come from the nested "team" object, where "mobileName" is stored as the
         * nickname and "nickname" as the name.
         */
        private Team readTeam(JsonReader r) throws IOException {
            r.beginObject();
            Team team = new Team();

            while (r.hasNext()) {
                String name = r.nextName();
                if (name.equals("score")) {
                    team.setScore(nextInt(r));

                } else if (name.equals("team")) {
                    r.beginObject();
                    while (r.hasNext()) {
                        name = r.nextName();

                        if (name.equals("mobileName")) {
                            team.setNickname(nextString(r));

                        } else if (name.equals("seed")) {
                            team.setSeed(nextInt(r));
                            
                        } else if (name.equals("isEliminated")) {
                            team.setIsEliminated(nextBoolean(r));
                            
                        } else if (name.equals("nickname")) {
                            team.setName(nextString(r));
                            
                        } else if (name.equals("abbrev")) {
                            team.setAbbrev(nextString(r));
                        
                        } else if (name.equals("teamColor")) {
                            team.setColor(nextString(r));
                            
                        } else if (name.equals("teamID")) {
                            team.setTeamId(nextInt(r));

                        } else if (name.equals("sportsTeamId")) {
                            team.setSportsId(nextInt(r));

                        } else {
                            skipNext(r);
                        }
                    }

                    // --- find the image file cached for this teams icon and set
                    // it in Team
                    File teamsDir = mCtx.getDir("teams2014", Context.MODE_PRIVATE);

                    // Thumbnail
                    File teamThumb = new File(teamsDir, team.getSportsId() + "_th.png");
                    // The nested object has been fully read by now, so the sports id is final. The
                    // file names derive from it: sports id 123 gives "123_th.png" and
                    // "123_lg.png". Each file is attached only if it already exists on disk.
                    if (teamThumb.exists()) {
                        team.setThumbFile(teamThumb);
                    }

                    // Image
                    File imgFile = new File(teamsDir, team.getSportsId() + "_lg.png");
                    if (imgFile.exists()) {
                        team.setImageFile(imgFile);
                    }

                    r.endObject();

                } else if (name.equals("points")) {
                    team.setPoints(nextInt(r));

                } else {
                    skipNext(r);
                }
            }
            r.endObject();
            return team;
        }

    }
}
