/*
 * Fetches a preview of a matchup between two teams and holds the parsed pieces: up to two
 * MatchupTeam records, a case-insensitive map of premium prediction values, a seed fact and
 * optional game details. perform builds a query from the two team ids and an optional game id,
 * then hands a ResponseHandler to download. The handler fills the task's fields while streaming
 * the JSON. onPostExecute calls the delegate's success or failure callback before the superclass's
 * own handling. The getters return whatever the handler stored; the seed fact and game info stay
 * null when their sections are absent, and the predictions map is empty rather than null.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.MatchupTeam;
import com.solrotix.droid.tc.util.DateHelper;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.TreeMap;

public class MatchupPreviewTask extends ServerTask<MatchupPreviewTask.Delegate> {

    public interface Delegate {

        public void loadMatchupTaskSuccess(MatchupPreviewTask task);

        public void loadMatchupTaskFailure(MatchupPreviewTask task);

    }
    /**
     * Plain holder for the "game" section. As a non-static inner class, each instance belongs to a
     * task and is created in parseGame.
     */
    public class GameInfo {

        public String mLocation;
        public String mGameStatus;
        public boolean mIsGameTBD;
        public String mNetwork;
    }

    /**
     * Pairs a short key such as "model1" with a display label; mModel holds the key and mModelName
     * holds the label that toString returns.
     */
    public enum MatchupPredictions {

        MODEL_ONE("model1", "Decision Tree"),
        MODEL_TWO("model2", "Power Rankings"),
        MODEL_THREE("model3", "Similar Games"),
        MODEL_FOUR("model4", "Seed Comparison");

        private String mModelName;
        private String mModel;

        /**
         * The arguments come key first and label second, the reverse of the order in which the
         * fields are declared.
         */
        private MatchupPredictions(String model, String modelName) {
            mModelName = modelName;
            mModel = model;
        }

        public String toString() {
            return mModelName;
        }

        /**
         * Exact, case-sensitive match on the key: "model3" gives MODEL_THREE, while "Model3" or
         * any unlisted value gives null, so callers must handle a null return.
         */
        public static MatchupPredictions parse(String value) {
            if(value.equals(MODEL_ONE.mModel)) {
                return MODEL_ONE;
            } else if(value.equals(MODEL_TWO.mModel)) {
                return MODEL_TWO;
            } else if(value.equals(MODEL_THREE.mModel)) {
                return MODEL_THREE;
            } else if(value.equals(MODEL_FOUR.mModel)) {
                return MODEL_FOUR;
            }
            return null;
        }
    }

    private MatchupTeam[] mTeams;
    /**
     * Filled from the "premium" object. The case-insensitive TreeMap treats "Model1" and "model1"
     * as one key, so the later put wins, and it iterates in key order.
     */
    private Map<String, Integer> mPremiumPredictions;
    private String mSeedFact;
    private int mTeamIdOne;
    private int mTeamIdTwo;
    /**
     * -1 comes from the two-argument constructor, and any negative value leaves gameID out of the
     * query.
     */
    private int mGameId;
    private GameInfo mGameInfo;

    public MatchupPreviewTask(int teamidOne, int teamIdTwo) {
        this(teamidOne, teamIdTwo, -1);
    }

    public MatchupPreviewTask(int teamIdOne, int teamIdTwo, int gameId) {
        super();
        mTeamIdOne = teamIdOne;
        mTeamIdTwo = teamIdTwo;
        mGameId = gameId;
        mPremiumPredictions = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(result) {
            mDelegate.loadMatchupTaskSuccess(this);
        } else {
            mDelegate.loadMatchupTaskFailure(this);
        }
        // The delegate callbacks run first, then the superclass's handling.
        super.onPostExecute(result);
    }

    @Override
    public boolean perform() {
        // With teams 5 and 12 and game 3, the URL ends in ?team1ID=5&team2ID=12&gameID=3; with the
        // two-argument constructor it ends after team2ID=12. "?" is appended straight onto the
        // base URL.
        StringBuilder queryBuilder = new StringBuilder(ApiManager.manager().urlForKey(EndpointUrlKey.TC_MATCHUP_PREVIEW));
        queryBuilder.append("?")
                .append("team1ID")
                .append("=")
                .append(mTeamIdOne)
                .append("&")
                .append("team2ID")
                .append("=")
                .append(mTeamIdTwo);
        
        if (mGameId >= 0) {
            queryBuilder.append("&")
            .append("gameID")
            .append("=")
            .append(mGameId);
        }
        return download(queryBuilder.toString(), new ResponseHandler());
    }

    public MatchupTeam[] getTeams() {
        return mTeams;
    }

    public Map<String, Integer> getPredictions() {
        return mPremiumPredictions;
    }

    public String getSeedFact() {
        return mSeedFact;
    }

    public GameInfo getGameInfo() {
        return mGameInfo;
    }

    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws UnsupportedEncodingException, IOException {

            // A fresh two-slot array is created on each handle call, so mTeams is non-null once
            // parsing starts. The response must list at most two teams, because a third would
            // index past the array.
            mTeams = new MatchupTeam[2];

            reader.beginObject();
            while(reader.hasNext()) {
                String pname = reader.nextName();
                if(pname.equals("teams")) {
                    if(beginArray(reader)) {
                        // nTeamIndex advances for every array element, object or not, so each team
                        // keeps its position. For an array of a string followed by an object, the
                        // team lands in slot 1 and slot 0 stays null.
                        int nTeamIndex = 0;
                        while(reader.hasNext()) {
                            if(beginObject(reader)) {
                                MatchupTeam team = new MatchupTeam();
                                while(reader.hasNext()) {
                                    pname = reader.nextName();
                                    if(pname.equals("preview")) {
                                        // Each preview string is appended to team.preview in array
                                        // order.
                                        beginArray(reader);
                                        while(reader.hasNext()) {
                                            team.preview.add(reader.nextString());
                                        }
                                        endArray(reader);
                                    } else if(pname.equals("teamStats")) {
                                        // processTeams fills and returns the same team object,
                                        // which is stored in its slot only after all its keys are
                                        // read.
                                        team = processTeams(reader, nTeamIndex, team);
                                    } else {
                                        skipNext(reader);
                                    }
                                }
                                mTeams[nTeamIndex] = team;
                                endObject(reader);
                            }
                            nTeamIndex++;
                        }
                        endArray(reader);
                    } else {
                        skipNext(reader);
                    }
                } else if(pname.equals("premium")) {
                    // Every key in "premium" needs an integer value read with reader.nextInt, and
                    // a value it cannot read as an int throws out of handle. A "premium" value
                    // that is not an object is skipped whole.
                    if(beginObject(reader)) {
                        while(reader.hasNext()) {
                            pname = reader.nextName();
                            int nValue = reader.nextInt();
                            mPremiumPredictions.put(pname, nValue);
                        }
                        endObject(reader);
                    } else {
                        skipNext(reader);
                    }
                } else if (pname.equals("seedFact")) {
                    // Read with the raw JsonReader method, so the value must be a string at this
                    // point.
                    mSeedFact = reader.nextString();
                } else if (pname.equals("game")) {
                    parseGame(reader);
                }else {
                    skipNext(reader);
                }
            }
            reader.endObject();
        }

        /**
         * All stats, rankings and per-game averages included, are kept as the strings received.
         * Keys not listed here are skipped.
         */
        private MatchupTeam processTeams(JsonReader reader, int nTeamIndex, MatchupTeam team) throws IOException {

            if(beginObject(reader)) {
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(pname.equals("apRanking")) {
                        team.apRanking = reader.nextString();
                    } else if(pname.equals("record")) {
                        team.record = reader.nextString();
                    } else if(pname.equals("teamColor")) {
                        team.teamColor = reader.nextString();
                    } else if(pname.equals("rpiRanking")) {
                        team.rpiRanking = reader.nextString();
                    } else if(pname.equals("top25Record")) {
                        team.top25Record = reader.nextString();
                    } else if(pname.equals("conferenceName")) {
                        team.conferenceName = reader.nextString();
                    } else if(pname.equals("pointsPerGame")) {
                        team.pointsPerGame = reader.nextString();
                    } else if(pname.equals("conferenceRecord")) {
                        team.conferenceRecord = reader.nextString();
                    } else if(pname.equals("oppPointsPerGame")) {
                        team.oppPointsPerGame = reader.nextString();
                    } else if(pname.equals("last12Record")) {
                        team.last12Record = reader.nextString();
                    } else {
                        skipNext(reader);
                    }
                }
                endObject(reader);
            }
            
            return team;
        }

        /**
         * Replaces mGameInfo before reading anything, so a repeated "game" key keeps only the last
         * one. A value that is not an object still leaves an empty GameInfo rather than null.
         */
        private void parseGame(JsonReader reader) throws IOException {
            mGameInfo = new GameInfo();
            if(beginObject(reader)) {
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(pname.equals("teams")) {
                        parseGameTeams(reader);

                    } else if(pname.equals("location")) {
                        mGameInfo.mLocation = nextString(reader);
                    } else if (pname.equals("gameStatus")) {
                        // The status string is converted to a date by DateHelper, and that date is
                        // formatted, so mGameStatus holds the formatted text, not the raw status.
                        mGameInfo.mGameStatus = DateHelper.formatArticleDateForSameDay(DateHelper.convertStatusStringToDate(nextString(reader)));
                    } else if (pname.equals("gameTBD")) {
                        mGameInfo.mIsGameTBD = nextBoolean(reader);
                    } else if (pname.equals("network")) {
                        mGameInfo.mNetwork = nextString(reader);
                    }else {
                        skipNext(reader);
                    }
                } 
                endObject(reader);
            }

        }

        /**
         * Consumes the game's teams array in full so the reader ends up positioned at the next key
         * of the game object.
         */
        private void parseGameTeams(JsonReader reader) throws IOException {
            if(beginArray(reader)) {
                while(reader.hasNext()) {
                    if(beginObject(reader)) {
                        // Per-team game details are not used; skip every field
                        while(reader.hasNext()) {
                            reader.nextName();
                            skipNext(reader);
                        }
                        endObject(reader);
                    }
                }
                endArray(reader);
            }
        }
    }
}
