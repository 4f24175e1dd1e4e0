/*
 * Fetches one bracket entry from the entries endpoint and parses the JSON reply into an Entry
 * model. perform builds the request URL from an optional URL-encoded swid and the entry id, then
 * passes it to download with a ResponseHandler. The handler fills mEntry from the first element of
 * the "entry" array, and nested readers attach picks, groups and per-round points to that same
 * Entry. onPostExecute reports the boolean result to the delegate before the base class runs, and
 * getEntry returns whatever the handler stored.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.RoundPoints;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetEntryInfoTask extends ServerTask<GetEntryInfoTask.Delegate> {

    /**
     * Stays null until the handler parses an entry, and stays null when the "entry" array is empty
     * or readEntry's beginObject check fails.
     */
    private Entry mEntry;
    private int mEntryId;

    public interface Delegate {
        void getEntryInfoTaskSuccess(GetEntryInfoTask task);
        void getEntryInfoTaskFailure(GetEntryInfoTask task);
    }

    public GetEntryInfoTask(int entryId) {
        mEntryId = entryId;
    }

    @Override
    public Delegate getDelegate() { return mDelegate; }

    public Entry getEntry() {
        return mEntry;
    }

    @Override
    public boolean perform() {
        // The "?" is already in place, so the first parameter follows directly: a logged-in user
        // gives "<url>?swid=...&entryID=42", and a logged-out user gives "<url>?entryID=42".
        StringBuffer postData = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_ENTRIES) + "?");
		
        try {
        	if(OnboardingHelper.Companion.isLoggedIn()) {
	            postData.append("swid=");
	            // The swid is URL-encoded as UTF-8 so that reserved characters such as '&' or
	            // braces cannot split the query; the checked exception this declares is caught
	            // below.
	            postData.append(URLEncoder.encode(OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid(), "UTF-8"));
	            postData.append("&");
        	}
            postData.append("entryID=");
            postData.append(mEntryId);
            
            // The handler writes mEntry as a side effect, and the boolean from download becomes
            // the task result.
            return download(postData.toString(), new ResponseHandler());
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws, in which case no request is made.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The delegate is optional; with none set the result is dropped, but super.onPostExecute
        // still runs.
        if (mDelegate != null) {
            if (result) mDelegate.getEntryInfoTaskSuccess(this);
            else mDelegate.getEntryInfoTaskFailure(this);
        }
        super.onPostExecute(result);
    }

    /**
     * Expects a top-level object, and every key other than "entry" is skipped.
     */
    class ResponseHandler extends JsonHandler {

        public void handle(JsonReader reader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("entry")) {
                    if (beginArray(reader)) {
                        if (reader.hasNext()) {
                            // Only the first array element is parsed into mEntry.
                            mEntry = readEntry(reader);
                        }
                        endArray(reader);
                    }
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
        }

        /**
         * Maps each known key to a setter and skips unknown keys; returns null when beginObject
         * returns false.
         */
        private Entry readEntry(JsonReader reader) throws IOException {
            if (!beginObject(reader)) {
                return null;
            }
            Entry entry = new Entry();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("rank")) {
                    entry.setOverallRank(nextInt(reader));
                } else if (name.equals("potentialPoints")) {
                    entry.setPotentialPoints(nextInt(reader));
                } else if (name.equals("percentile")) {
                    // The percentile is read as a double and narrowed to float.
                    entry.setOverallPercentile((float) nextDouble(reader));
                } else if (name.equals("entryName")) {
                    entry.setName(nextString(reader));
                } else if (name.equals("points")) {
                    entry.setPoints(nextInt(reader));
                } else if (name.equals("groups")) {
                    // Calls the JsonReader method directly rather than the beginArray helper, so
                    // this value must be an array; each group is appended to entry.getGroups(),
                    // which must already be non-null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        readGroup(reader, entry);
                    }
                    reader.endArray();
                } else if (name.equals("entryLocation")) {
                    entry.setLocation(nextString(reader));
                } else if (name.equals("entryID")) {
                    entry.setEntryId(nextInt(reader));
                } else if (name.equals("picks")) {
                    // Picks can set championTeamId as well, under the key "championTeamID", so
                    // whichever of the two keys appears later in the stream wins.
                    readPicks(reader, entry);
                } else if (name.equals("championTeamId")) {
                    entry.setChampionTeamId(nextInt(reader));
                } else if (name.equals("roundPoints")) {
                    readRoundPointsList(reader, entry);
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
            return entry;
        }

        private void readPicks(JsonReader reader, Entry entry) throws IOException {
            Picks picks = new Picks();
            // The Picks is attached before the object check, so even a non-object "picks" value
            // leaves the entry with an empty Picks.
            entry.setPicks(picks);
            if (!beginObject(reader)) return;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("championTeamID")) {
                    entry.setChampionTeamId(nextInt(reader));
                } else if (name.equals("championTeamExtID")) {
                    entry.setChampionTeamSportId(nextInt(reader));
                } else if (name.equals("tiebreaker1")) {
                    // tiebreaker1 becomes the winner's points and tiebreaker2 the loser's points.
                    picks.setWinnerPoints(nextInt(reader));
                } else if (name.equals("tiebreaker2")) {
                    picks.setLoserPoints(nextInt(reader));
                } else if (name.equals("pickString")) {
                    picks.setAllPicks(nextString(reader));
                } else {
                    skipNext(reader);
                }
            }
            endObject(reader);
        }

        private void readGroup(JsonReader reader, Entry entry) throws IOException {
            Group group = new Group();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("ID")) {
                    group.setGroupId(nextInt(reader));
                } else if (name.equals("name")) {
                    group.setName(nextString(reader));
                } else if (name.equals("groupSize")) {
                    group.setSize(nextInt(reader));
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
            // The group is added only after its whole object has been consumed.
            entry.getGroups().add(group);
        }

        private void readRoundPointsList(JsonReader reader, Entry entry) throws IOException {
            // When the value is not an array, the entry's round-points list is left as it was
            // instead of being replaced.
            if (!beginArray(reader)) return;
            List<RoundPoints> list = new ArrayList<>();
            while (reader.hasNext()) {
                RoundPoints r = readRoundPoints(reader);
                // Elements that are not objects come back null and are dropped, so the list can be
                // shorter than the JSON array.
                if (r != null) {
                    list.add(r);
                }
            }
            entry.setRoundPointsList(list);
            endArray(reader);
        }

        private RoundPoints readRoundPoints(JsonReader reader) throws IOException {
            // Returns null without consuming a non-object element, leaving beginObject to decide
            // how that value is handled.
            if (!beginObject(reader)) return null;
            RoundPoints r = new RoundPoints();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("max")) {
                    r.setMaxPoints(nextInt(reader));
                } else if (name.equals("name")) {
                    r.setName(nextString(reader));
                } else if (name.equals("points")) {
                    r.setPoints(nextInt(reader));
                } else {
                    skipNext(reader);
                }
            }
            endObject(reader);
            return r;
        }
    }
}
