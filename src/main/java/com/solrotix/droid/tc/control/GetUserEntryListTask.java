/*
 * Downloads the current user's entries and reads the response's top-level object. Each "entry"
 * element becomes an Entry with its picks, groups and round points, appended to mEntries. The
 * "bracketLocked" and "bracketUnlocked" flags are kept as given, and the key names under
 * "userProperties" are collected. readError turns any error key other than the two SWID codes into
 * a ServerException, which makes perform fail. Callers read the accessors from the delegate
 * callback that onPostExecute makes.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.RoundPoints;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Query for the current user's entries.
 *
 */
public class GetUserEntryListTask extends ServerTask<GetUserEntryListTask.Delegate> {
    /**
     * Called from onPostExecute with this task, so results can be read through the accessors.
     */
    public interface Delegate {
        void getUserEntryListSuccess(GetUserEntryListTask listTask);
        void getUserEntryListFailure(GetUserEntryListTask listTask);

    }

    /**
     * readEntry appends entries in response order; nothing here clears the list.
     */
    private List<Entry> mEntries = new ArrayList<Entry>();
    /**
     * Holds only the key names of the "userProperties" object; their values are skipped.
     */
    private ArrayList<String> properties = new ArrayList<String>();

    private Date mTimestamp;
    /**
     * Both flags stay false unless the response sets them, and each comes from its own key, so
     * they are not kept as opposites.
     */
    private boolean mLocked;
    private boolean mUnlocked;


    public GetUserEntryListTask(Context context) {
    }

    @Override
    public Delegate getDelegate() {
        return mDelegate;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public ArrayList<String> getUserPropertiesList() {
        return properties;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public boolean getLocked() {
        return mLocked;
    }

    public boolean getUnlocked() {
        return mUnlocked;
    }

    @Override
    public boolean perform() {
        // An error code stored by readError makes the load fail, as the download would have.
        return download(ApiManager.manager().urlForKey(EndpointUrlKey.TC_ENTRIES), new ResponseHandler())
                && mException == null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            if (result) {
                mDelegate.getUserEntryListSuccess(this);

            } else {
                mDelegate.getUserEntryListFailure(this);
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
        public void handle(JsonReader r) throws IOException {
            // Unlike the live-bracket handler, this one has no try block, so an IOException
            // propagates out of handle to its caller.
            r.beginObject();
            while (r.hasNext()) {
                String name = r.nextName();
                if (name.equals("entry")) {
                    // Entries are read only when beginArray reports true.
                    if (beginArray(r)) {
                        while (r.hasNext()) {
                            readEntry(r);
                        }
                        endArray(r);
                    }

                } else if (name.equals("Errors")) {
                    readError(r);

                } else if (name.equals("bracketUnlocked")) {
                    mUnlocked = nextBoolean(r);

                } else if (name.equals("bracketLocked")) {
                    mLocked = nextBoolean(r);

                } else if (name.equals("userProperties")) {
                    readUserProperties(r);

                } else {
                    skipNext(r);
                }
            }
            r.endObject();
        }


        /**
         * Keys INVALID_SWID and MISSING_SWID are skipped silently, so an object holding only those
         * leaves mException null and the load succeeds. The first other key becomes the exception
         * message. For example, {"INVALID_SWID":1,"X":2,"Y":3} yields ServerException("X"), and
         * "Y" is drained.
         */
        private void readError(JsonReader r) throws IOException {
            r.beginObject();
            while (r.hasNext()) {
                String name = r.nextName();
                if (name.equals("INVALID_SWID") || name.equals("MISSING_SWID")) {
                    skipNext(r);

                } else {
                    mException = new ServerException(name);
                    skipNext(r);
                    // Consumes the remaining pairs after the break so that the endObject call
                    // below finds the object's end.
                    while (r.hasNext()) {
                        r.nextName();
                        skipNext(r);
                    }
                    break;
                }
            }
            r.endObject();
        }


        /**
         * For example, {"a":1,"b":{}} adds "a" then "b"; names are appended, so repeats are kept.
         */
        private void readUserProperties(JsonReader r) throws IOException {
            r.beginObject();
            while (r.hasNext()) {
                properties.add(r.nextName());
                skipNext(r);
            }
            endObject(r);
        }


        /**
         * Both "potentialPoints" and "ppr" call setPotentialPoints, so whichever appears later in
         * the object wins. The champion id can likewise be set here and again inside "picks", and
         * the last write wins.
         */
        private Entry readEntry(JsonReader r) throws IOException {
            Entry entry = new Entry();

            r.beginObject();
            while (r.hasNext()) {
                String name = r.nextName();
                if (name.equals("rank")) {
                    entry.setOverallRank(nextInt(r));

                } else if (name.equals("potentialPoints")) {
                    entry.setPotentialPoints(nextInt(r));

                } else if (name.equals("percentile")) {
                    entry.setOverallPercentile((float) nextDouble(r));

                } else if (name.equals("entryName")) {
                    // Only "&quot" without a semicolon is matched. For example, "&quotA&quot"
                    // becomes "\"A\"", while "&quot;A" becomes "\";A".
                    String s = nextString(r).replaceAll("&quot", "\"");
                    entry.setName(s);

                } else if (name.equals("userName")) {
                    entry.setUsername(nextString(r));

                } else if (name.equals("points")) {
                    entry.setPoints(nextInt(r));

                } else if (name.equals("ppr")) {
                    entry.setPotentialPoints(nextInt(r));

                } else if (name.equals("groups")) {
                    // Groups are parsed in order; readGroup adds each one to the entry itself.
                    r.beginArray();
                    while (r.hasNext()) {
                        readGroup(r, entry);
                    }
                    r.endArray();

                } else if (name.equals("entryLocation")) {
                    entry.setLocation(nextString(r));

                } else if (name.equals("entryID")) {
                    entry.setEntryId(nextInt(r));

                } else if (name.equals("picks")) {
                    readPicks(r, entry);

                } else if (name.equals("championTeamId")) {
                    entry.setChampionTeamId(nextInt(r));

                } else if (name.equals("roundPoints")) {
                    readRoundPointsList(r, entry);

                } else if (name.equals(Entry.ICE)) {
                    // These two keys are the constants Entry.ICE and Entry.FIRE, not literals.
                    entry.setCoolingOff(nextBoolean(r));

                } else if (name.equals(Entry.FIRE)) {
                    entry.setHeatingUp(nextBoolean(r));

                } else {
                    skipNext(r);
                }
            }
            r.endObject();

            mEntries.add(entry);
            return entry;
        }


        /**
         * The Picks is attached before parsing, so the entry gets an empty Picks even when
         * beginObject reports false.
         */
        private void readPicks(JsonReader r, Entry entry) throws IOException {
            Picks picks = new Picks();
            entry.setPicks(picks);

            if (beginObject(r)) {
                while (r.hasNext()) {
                    String name = r.nextName();
                    if (name.equals("championTeamID")) {
                        entry.setChampionTeamId(nextInt(r));

                    } else if (name.equals("championTeamExtID")) {
                        entry.setChampionTeamSportId(nextInt(r));

                    } else if (name.equals("tiebreaker1")) {
                        picks.setWinnerPoints(nextInt(r));

                    } else if (name.equals("tiebreaker2")) {
                        picks.setLoserPoints(nextInt(r));

                    } else if (name.equals("pickString")) {
                        picks.setAllPicks(nextString(r));

                    } else {
                        skipNext(r);
                    }
                }
                endObject(r);
            }
        }


        /**
         * The list is set on the entry only when beginArray reports true; null elements from
         * readRoundPoints are dropped.
         */
        private void readRoundPointsList(JsonReader r, Entry entry) throws IOException {
            if (beginArray(r)) {
                List<RoundPoints> roundPointsList = new ArrayList<RoundPoints>();
                while (r.hasNext()) {
                    RoundPoints roundPoints = readRoundPoints(r);
                    if (roundPoints != null) {
                        roundPointsList.add(roundPoints);
                    }
                }
                entry.setRoundPointsList(roundPointsList);
                endArray(r);
            }
        }


        /**
         * Returns null when beginObject reports false; readRoundPointsList leaves such elements
         * out.
         */
        private RoundPoints readRoundPoints(JsonReader r) throws IOException {
            if (beginObject(r)) {
                RoundPoints roundPoints = new RoundPoints();
                while (r.hasNext()) {
                    String name = r.nextName();
                    if (name.equals("max")) {
                        roundPoints.setMaxPoints(nextInt(r));

                    } else if (name.equals("name")) {
                        roundPoints.setName(nextString(r));

                    } else if (name.equals("points")) {
                        roundPoints.setPoints(nextInt(r));

                    } else {
                        skipNext(r);
                    }
                }
                endObject(r);
                return roundPoints;
            }
            return null;
        }


        /**
         * The group is added to the list that entry.getGroups() returns, so an entry's groups
         * build up in response order.
         */
        private void readGroup(JsonReader r, Entry entry) throws IOException {
            Group g = new Group();
            String name;

            r.beginObject();
            while (r.hasNext()) {
                name = r.nextName();
                if (name.equals("ID")) {
                    g.setGroupId(nextInt(r));

                } else if (name.equals("name")) {
                    g.setName(nextString(r));

                } else if (name.equals("size")) {
                    g.setSize(nextInt(r));
                
                } else if (name.equals("sizeDisplay")) {
                    g.setSizeDisplay(nextString(r));

                } else {
                    skipNext(r);
                }
            }
            r.endObject();

            entry.getGroups().add(g);
        }

    }
}
