/*
 * Downloads the featured-brackets feed and parses it into CelebEntry objects, held in a list the
 * caller reads after completion. perform streams the response through ResponseHandler, which walks
 * into the "group" object's "featuredEntries" array and turns each element into an entry via
 * readLeader; every other key is skipped. onPostExecute then passes the task itself to the
 * delegate's success or failure callback.
 */
package com.solrotix.droid.tc.control;

import android.text.TextUtils;
import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.data.CelebEntry;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoadCelebLeadersTask extends ServerTask<LoadCelebLeadersTask.Delegate> {

    /**
     * Filled during parsing and created empty, so a response with no featured entries leaves an
     * empty list rather than null.
     */
    private List<BaseEntry> mCelebEntries;

    public LoadCelebLeadersTask() {
        super();
        mCelebEntries = new ArrayList<>();
    }

    public List<BaseEntry> getCelebEntries() {
        return mCelebEntries;
    }

    @Override
    public boolean perform() {
        // Success is exactly what download returns.
        return download(ApiManager.manager().urlForKey(EndpointUrlKey.TC_FEATURED_BRACKETS), new ResponseHandler());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // mDelegate is called without a null check, so a delegate must be set before the task
        // completes.
        if (result) {
            mDelegate.loadCelebLeadersTaskSuccess(this);
        } else {
            mDelegate.loadCelebLeadersTaskFailure(this);
        }
    }

    class ResponseHandler extends JsonHandler {

        public void handle(JsonReader reader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("group")) {
                    // The group's keys are walked only when beginObject reports an object.
                    if (beginObject(reader)) {
                        while (reader.hasNext()) {
                            name = reader.nextName();
                            if (name.equals("featuredEntries")) {
                                // Each array element becomes one CelebEntry via readLeader, in
                                // feed order.
                                if (beginArray(reader)) {
                                    while (reader.hasNext()) {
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
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
        }

        private void readLeader(JsonReader reader) throws IOException {
            String name;
            if (beginObject(reader)) {
                CelebEntry entry = new CelebEntry();
                // The entry is added before its fields are read, so the list size already counts
                // it; a missing field keeps its default and unknown keys are skipped.
                mCelebEntries.add(entry);
                while (reader.hasNext()) {
                    name = reader.nextName();
                    if (name.equals("entryID")) {
                        entry.entryId = nextInt(reader);
                    } else if (name.equals("entryName")) {
                        entry.entryName = nextString(reader);
                    } else if (name.equals("userName")) {
                        entry.ownerName = nextString(reader);
                    } else if (name.equals("pictureURL")) {
                        entry.imageURL = nextString(reader);
                    } else if (name.equals("points")) {
                        entry.points = nextInt(reader);
                    } else if (name.equals("ppr")) {
                        entry.potentialPoints = nextInt(reader);
                    } else if (name.equals("percentile")) {
                        // The percentile arrives as a string and is parsed, so a non-numeric value
                        // throws NumberFormatException out of the handler.
                        entry.percentage = Float.parseFloat(nextString(reader));
                    } else if (name.equals("rank")) {
                        entry.rank = nextInt(reader);
                        // A rank of -1 is replaced by the entry's 1-based position in the feed, so
                        // the fifth entry gets rank 5.
                        if (entry.rank == -1) {
                            entry.rank = mCelebEntries.size();
                        }
                    } else if (name.equals("pickString")) {
                        String pickString = nextString(reader);
                        // An empty or missing pick string leaves picks unset, which the leaders
                        // list treats as not clickable.
                        if (!TextUtils.isEmpty(pickString)) {
                            Picks picks = new Picks(pickString);
                            entry.picks = picks;
                        }
                    } else if (name.equals("winningTeamID")) {
                        entry.winningTeamID = nextInt(reader);
                    } else {
                        skipNext(reader);
                    }
                }

                endObject(reader);
            }
        }
    }

    public interface Delegate {
        void loadCelebLeadersTaskSuccess(LoadCelebLeadersTask task);
        void loadCelebLeadersTaskFailure(LoadCelebLeadersTask task);
    }

}
