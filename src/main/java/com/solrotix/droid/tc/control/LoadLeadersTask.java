/*
 * Downloads the leaderboard and turns each object in the response's "leaders" array into a
 * LeaderEntry held in the task's list. perform passes the leaderboard URL and a ResponseHandler to
 * download. The handler streams the JSON, appends finished entries to mLeaders, and getLeaders
 * returns that list. onPostExecute sends the boolean result to the delegate's success or failure
 * callback.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.data.LeaderEntry;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoadLeadersTask extends ServerTask<LoadLeadersTask.Delegate> {

    public interface Delegate {
        public void loadLeadersTaskSuccess(LoadLeadersTask task);
        public void loadLeadersTaskFailure(LoadLeadersTask task);
    }

    /**
     * Declared as BaseEntry, but this task adds only LeaderEntry objects. They are kept in
     * response order, so a position in the list follows the JSON array rather than the rank field.
     */
    private List<BaseEntry> mLeaders;

    public LoadLeadersTask() {
        super();
        mLeaders = new ArrayList<BaseEntry>();
    }

    public List<BaseEntry> getLeaders() {
        return mLeaders;
    }

    @Override
    public boolean perform() {
        return download(ApiManager.manager().urlForKey(EndpointUrlKey.TC_LEADERBOARD), new ResponseHandler());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(result) {
            mDelegate.loadLeadersTaskSuccess(this);
        } else {
            mDelegate.loadLeadersTaskFailure(this);
        }
    }

    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws IOException {
            // If the response is not an object nothing is parsed and the list stays empty. Only
            // "leaders" is read; any other key, or a "leaders" value that is not an array, is
            // skipped.
            if(beginObject(reader)) {
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(pname.equals("leaders")) {
                        if(beginArray(reader)) {
                            while(reader.hasNext()) {
                                readLeader(reader);
                            }
                            endArray(reader);
                        } else {
                            skipNext(reader);
                        }
                    } else {
                        skipNext(reader);
                    }
                }
                endObject(reader);
            }
        }

        /**
         * An entry is added only after its closing brace has been consumed, so a leader whose
         * parsing throws partway never reaches the list. Key matching is case-sensitive and mixes
         * styles (entryID, FirstName, Round0Score), so the keys must match the response exactly.
         */
        private void readLeader(JsonReader reader) throws IOException {
            if(beginObject(reader)) {
                LeaderEntry entry = new LeaderEntry();
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(pname.equals("entryID")) {
                        entry.entryId = nextInt(reader);
                    } else if(pname.equals("userName")) {
                        entry.userName = nextString(reader);
                    } else if(pname.equals("entryName")) {
                        entry.entryName = nextString(reader);
                    } else if(pname.equals("FirstName")) {
                        entry.firstName = nextString(reader);
                    } else if(pname.equals("LastName")) {
                        entry.lastName = nextString(reader);
                    } else if(pname.equals("Location")) {
                        entry.location = nextString(reader);
                    } else if(pname.equals("rank")) {
                        entry.rank = nextInt(reader);
                    } else if(pname.equals("points")) {
                        // "points" and "ppr" are stored under the differently named fields
                        // overallPoints and potentialPoints.
                        entry.overallPoints = nextInt(reader);
                    } else if(pname.equals("ppr")) {
                        entry.potentialPoints = nextInt(reader);
                    } else if(pname.equals("percentile")) {
                        // The percentile arrives as a string: "87.5" becomes 87.5f and null
                        // becomes 0.0f. A non-numeric string makes Float.valueOf throw
                        // NumberFormatException, which is not caught here.
                        String percentile = nextString(reader);
                        entry.percentile = percentile != null ? Float.valueOf(percentile).floatValue() : 0.0f;
                    } else if(pname.equals("Round0Score")) {
                        entry.round0Score = nextInt(reader);
                    } else if(pname.equals("Round1Score")) {
                        entry.round1Score = nextInt(reader);
                    } else if(pname.equals("Round2Score")) {
                        entry.round2Score = nextInt(reader);
                    } else if(pname.equals("Round3Score")) {
                        entry.round3Score = nextInt(reader);
                    } else if(pname.equals("Round4Score")) {
                        entry.round4Score = nextInt(reader);
                    } else if(pname.equals("Round5Score")) {
                        entry.round5Score = nextInt(reader);
                    } else if(pname.equals("winningTeamID")) {
                        entry.winnerTeamId = nextInt(reader);
                    } else if(pname.equals("pickString")) {
                        // Picks receives the raw pickString unparsed.
                        entry.picks = new Picks(nextString(reader));
                    } else {
                        skipNext(reader);
                    }
                }
                endObject(reader);
                mLeaders.add(entry);
            }
        }
    }
}
