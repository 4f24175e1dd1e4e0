/*
 * Downloads the games feed, builds a Game per entry with its Teams, and passes the result to a
 * delegate. perform() looks up the TC_GAMES endpoint through ApiManager, rewrites it with
 * Config.fixUrl on debug builds, and parses it with ResponseHandler, which fills mGames and, via
 * mTeamSet, mTeams. After a successful download the timestamp, teams, regions and two flags are
 * serialized to a private "teams.obj" file; after a failed one they are reloaded from that file
 * while perform() still reports failure. onPostExecute then calls the delegate's success or
 * failure method, and the delegate reads the data through the getters.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;
import android.util.Log;

import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Region;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.network.EndpointUrlKey;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BracketLoadTask extends ServerTask<BracketLoadTask.Delegate> {

    private Context mContext;
    /**
     * Collects each team read from a game until readGames copies it into mTeams; as a list it
     * keeps one entry per appearance, so a team in several games appears several times.
     */
    private List<Team> mTeamSet = new ArrayList<Team>();
    private List<Team> mTeams;
    private List<Game> mGames;
    private List<Region> mRegions;
    private Date mBracketTimestamp;
    /**
     * Stored in the cache file after the lists and restored from it when the download fails.
     */
    private boolean mLocked, mUnlocked;

    public BracketLoadTask(Context context) {
        // These capacities are only initial sizes; the lists grow if the feed holds more.
        mTeams = new ArrayList<Team>(64);
        mGames = new ArrayList<Game>(63);
        mRegions = new ArrayList<Region>(4);
        mContext = context;
    }

    public List<Team> getTeams() {
        return mTeams;
    }

    public List<Game> getGames() {
        return mGames;
    }

    public List<Region> getRegions() {
        return mRegions;
    }

    public Date getBracketTimestamp() {
        return mBracketTimestamp;
    }

    public boolean getLocked() { return mLocked; }

    public boolean getUnlocked() { return mUnlocked; }

    class ResponseHandler extends ServerTask<Delegate>.JsonHandler {
        @Override
        public void handle(JsonReader reader) throws IOException {
            // Only the top-level "games" array is read and every other member is skipped; unlike
            // the division task, parse errors are not caught here and leave handle() as
            // exceptions.
            reader.beginObject();

            while(reader.hasNext()) {
                String name = reader.nextName();
                if(name.equals("games")) {
                    readGames(reader);
                } else {
                    skipNext(reader);
                }
            }

            reader.endObject();
        }
        
        private void readGames(JsonReader reader) throws IOException {
            if(!beginArray(reader)) {
                endArray(reader);
                return;
            }

            while(reader.hasNext()) {
                Game g = readGame(reader);
                mGames.add(g);
            }

            // Teams are copied only after every game is read, so if parsing stops partway mTeams
            // stays empty while mGames keeps the games read so far.
            mTeams.addAll(mTeamSet);

            endArray(reader);
        }

        private Game readGame(JsonReader reader) throws IOException {
            reader.beginObject();

            Game g = new Game();
            Team t1 = null;
            Team t2 = null;
            boolean readTeam1 = true;

            while(reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("teams")) {
                    // If beginArray returns false for "teams", endArray is called and the game
                    // keeps null teams.
                    if (!beginArray(reader)) {
                        endArray(reader);
                        continue;
                    }

                    while (reader.hasNext()) {
                        Team t = readTeam(reader);
                        // The first team in the array becomes team 1 and each later one becomes
                        // team 2, so with three entries the third overwrites the second; each is
                        // set as both actual and guessed team, so guesses start equal to the real
                        // matchup.
                        if (readTeam1) {
                            t1 = t;
                            g.setActualTeam1(t);
                            g.setGuessTeam1(t);
                            readTeam1 = false;
                        } else {
                            t2 = t;
                            g.setActualTeam2(t);
                            g.setGuessTeam2(t);
                        }

                        // Every team read here, including one later overwritten as team 2, goes
                        // into mTeamSet.
                        mTeamSet.add(t);
                    }

                    endArray(reader);
                } else if (name.equals("winningTeamID")) {
                    // The winner is matched by teamID against teams already read, so "teams" must
                    // come before "winningTeamID" in the object. Example: teams with IDs 5 and 9
                    // and winningTeamID 9 make team 2 the winner; an ID of 3, or teams listed
                    // after this key, leave no winner set.
                    int id = nextInt(reader);
                    if (t1 != null && id == t1.getTeamId()) {
                        g.setActualWinner(t1);
                    } else if (t2 != null && id == t2.getTeamId()) {
                        g.setActualWinner(t2);
                    }
                } else if (name.equals("gameInProgress")) {
                    g.setInProgress(nextBoolean(reader));
                } else if (name.equals("sportsGameID")) {
                    g.setSportsGameId(nextInt(reader));
                } else if (name.equals("gameID")) {
                    g.setGameId(nextInt(reader));
                } else if (name.equals("gamePastStartTime")) {
                    g.setIsPastStartTime(nextBoolean(reader));
                } else if (name.equals("gameComplete")) {
                    g.setIsComplete(nextBoolean(reader));
                } else if (name.equals("gameStatus")) {
                    g.setStatusString(nextString(reader));
                } else if (name.equals("gameTBD")) {
                    g.setTBD(nextBoolean(reader));
                } else if (name.equals("venue")) {
                    g.setVenue(nextString(reader));
                } else if (name.equals("city")) {
                    g.setCity(nextString(reader));
                } else {
                    skipNext(reader);
                }
            }

            reader.endObject();

            return g;
        }

        /**
         * Team fields, including the seed, are nested inside a "team" object.
         */
        private Team readTeam(JsonReader reader) throws IOException {
            reader.beginObject();

            Team t = new Team();

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Score and points sit at the entry level, while the identity fields come from the
                // nested "team" object.
                if (name.equals("score")) {
                    t.setScore(nextInt(reader));
                } else if (name.equals("team")) {
                    reader.beginObject();

                    while (reader.hasNext()) {
                        String teamKey = reader.nextName();
                        // The feed's "mobileName" is stored through setNickname, and its
                        // "nickname" through setName.
                        if (teamKey.equals("mobileName")) {
                            t.setNickname(nextString(reader));
                        } else if (teamKey.equals("seed")) {
                            t.setSeed(nextInt(reader));
                        } else if (teamKey.equals("isEliminated")) {
                            t.setIsEliminated(nextBoolean(reader));
                        } else if (teamKey.equals("nickname")) {
                            t.setName(nextString(reader));
                        } else if (teamKey.equals("abbrev")) {
                            t.setAbbrev(nextString(reader));
                        } else if (teamKey.equals("teamColor")) {
                            t.setColor(nextString(reader));
                        } else if (teamKey.equals("teamID")) {
                            t.setTeamId(nextInt(reader));
                        } else if (teamKey.equals("sportsTeamId")) {
                            t.setSportsId(nextInt(reader));
                        } else {
                            skipNext(reader);
                        }
                    }

                    reader.endObject();
                }else if (name.equals("points")) {
                    t.setPoints(nextInt(reader));
                } else {
                    skipNext(reader);
                }
            }

            reader.endObject();

            return t;
        }
    }

    @Override
    public boolean perform() {

        // The endpoint URL comes from ApiManager's key lookup; debug builds pass it through
        // Config.fixUrl before the download.
        String apiURL = ApiManager.manager().urlForKey(EndpointUrlKey.TC_GAMES);

        boolean success = download( Config.INSTANCE.isDebugBuild() ? Config.INSTANCE.fixUrl(apiURL) : apiURL, new ResponseHandler());

        if (success) {
            mBracketTimestamp = new Date();
            // Save teams and regions to disk
            FileOutputStream fos = null;
            try {
                fos = mContext.openFileOutput("teams.obj", Context.MODE_PRIVATE);
                ObjectOutputStream oos = new ObjectOutputStream(fos);

                // Write order is timestamp, teams, regions, locked, unlocked, and the read branch
                // must match it; mGames is not part of the file, and mRegions is written as
                // constructed, since the parser does not fill it.
                oos.writeObject(mBracketTimestamp);
                oos.writeObject(mTeams);
                oos.writeObject(mRegions);
                oos.writeBoolean(mLocked);
                oos.writeBoolean(mUnlocked);
                oos.flush();
            } catch (Exception e) {
                // Save errors are only logged; perform() still returns true with the freshly
                // parsed data.
                Log.w("BracketLoadTask", "Couldn't save teams", e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignore) {}
                }
            }
        } else {
            FileInputStream fis = null;
            try {
                // After a failed download, restore the last saved data; the return value stays
                // false, so the delegate gets the failure callback even when the cache loaded.
                fis = mContext.openFileInput("teams.obj");
                ObjectInputStream ois = new ObjectInputStream(fis);

                mBracketTimestamp = (Date)ois.readObject();
                mTeams = (List<Team>)ois.readObject();
                mRegions = (List<Region>)ois.readObject();
                mLocked = ois.readBoolean();
                mUnlocked = ois.readBoolean();
            } catch (FileNotFoundException e) {
            } catch (Exception e) {
                Log.w("BracketLoadTask", "Couldn't load teams from file", e);
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception ignore) {}
                }
            }
        }

        return success;
    }

    @Override
    protected void onPostExecute(Boolean downloadSuccess) {
        // downloadSuccess is perform()'s result, which is true only when download() succeeded.
        if (downloadSuccess) {
            mDelegate.bracketServerLoadSuccess(this);
        } else {
            mDelegate.bracketServerLoadFailure(this);
        }

        super.onPostExecute(downloadSuccess);
    }

    /**
     * Both callbacks receive this task, whose getters expose teams, games, regions, the timestamp
     * and the two flags.
     */
    public interface Delegate {
        public void bracketServerLoadSuccess(BracketLoadTask task);
        public void bracketServerLoadFailure(BracketLoadTask task);
    }
}
