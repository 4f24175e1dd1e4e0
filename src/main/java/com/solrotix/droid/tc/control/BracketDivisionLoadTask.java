/*
 * Downloads the bracket's region and round names as JSON, keeps them in two string lists, and
 * hands the result to a delegate. perform() runs the download with ResponseHandler, which fills
 * mRegions and mRounds and sets mParseFailed instead of throwing. On success the lists are
 * serialized with a timestamp to a private file, chosen by the women's flag. On failure the same
 * file is read back, so the lists hold the last saved values. onPostExecute then calls the
 * delegate's success or failure method with this task, and the delegate reads the lists through
 * the getters.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;
import android.util.Log;

import com.evtetec.util.LocalHosts;
import com.solrotix.droid.tc.app.Config;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;

public class BracketDivisionLoadTask extends ServerTask<BracketDivisionLoadTask.Delegate> {
    
    private Context mContext;
    private Date mBracketTimestamp;
    private boolean isWomenRequest;
    /**
     * Set by ResponseHandler when parsing throws; perform() combines its negation with the
     * download result, so a finished download with unparseable JSON still counts as a failure.
     */
    private boolean mParseFailed;

    /**
     * Filled by the response handler, or replaced by the lists read from the cache file when the
     * download fails.
     */
    ArrayList<String> mRegions = new ArrayList<String>();
    ArrayList<String> mRounds = new ArrayList<String>();
    
    public BracketDivisionLoadTask(Context context, boolean womenRequest) {
        mContext = context;
        isWomenRequest = womenRequest;
    }

    ArrayList<String> getRegions() {
        return mRegions;
    }

    ArrayList<String> getRounds() {
        return mRounds;
    }

    // regions, rounds
    private String baseRequestUrl() {
        // Two flags choose among four base URLs: Config's QA setting picks the host and
        // isWomenRequest picks the bracket path; perform() appends the config query to the result.
        if (Config.INSTANCE.isQa() && isWomenRequest) {
            return "https://tc-qa.example/tournament-challenge-bracket-women/2022/en/android/static/app/v3/";
        } else if (isWomenRequest) {
            return "https://tc-live.example/tournament-challenge-bracket-women/2022/en/android/static/app/v3/";
        } else if (Config.INSTANCE.isQa()) {
            return "https://tc-qa.example/tournament-challenge-bracket/2022/en/android/static/app/v3/";
        } else {
            return "https://tc-live.example/tournament-challenge-bracket/2022/en/android/static/app/v3/";
        }
    }

    class ResponseHandler extends ServerTask<Delegate>.JsonHandler {
        @Override
        public void handle(JsonReader reader) {
            // Parse errors are printed and recorded here rather than thrown, so perform() treats
            // the download as failed.
            try {

                // Expected shape is a top-level object whose "regions" and "rounds" members are
                // objects, each wrapping an array of the same name; any other member is skipped.
                reader.beginObject();

                while(reader.hasNext()) {
                    String s = reader.nextName();
                    if (s.equals("regions")) {
                        readRegions(reader);
                    } else if(s.equals("rounds")){
                        readROUND(reader);
                    } else {
                        skipNext(reader);
                    }
                }

                reader.endObject();

            } catch (Exception e) {
                mParseFailed = true;
                e.printStackTrace();
            }
        }

        private void readRegions(JsonReader reader) throws IOException {
            // If beginObject(reader) returns false, endObject is called and nothing is added to
            // the list.
            if(!beginObject(reader)) {
                endObject(reader);
                return;
            }

            while(reader.hasNext()) {
                String name = reader.nextName();
                // Only the inner "regions" array is read; every element must be a string, or
                // nextString throws and handle() flags the parse as failed.
                if(name.equals("regions")) {
                    if(beginArray(reader)) {
                        while(reader.hasNext()) {
                            mRegions.add(reader.nextString());
                        }

                        endArray(reader);
                    } else {
                        endArray(reader);
                    }
                } else {
                    skipNext(reader);
                }
            }

            endObject(reader);
        }

        /**
         * Mirrors readRegions for the "rounds" object, appending each string of its inner "rounds"
         * array to mRounds.
         */
        private void readROUND(JsonReader reader) throws IOException {
            if(!beginObject(reader)) {
                endObject(reader);
                return;
            }

            while(reader.hasNext()) {
                String roundsNameStr = reader.nextName();
                if(roundsNameStr.equals("rounds")) {
                    if(beginArray(reader)) {
                        while(reader.hasNext()) {
                            mRounds.add(reader.nextString());
                        }

                        endArray(reader);
                    } else {
                        endArray(reader);
                    }
                } else {
                    skipNext(reader);
                }
            }

            endObject(reader);
        }

    }

    @Override
    public boolean perform() {
        // The URL is the base plus the config query, passed through LocalHosts.local; success
        // needs download() to return true and the handler to have parsed without error.
        boolean success = download(LocalHosts.local(baseRequestUrl() + "config?" + "fetch=regions"), new ResponseHandler()) && !mParseFailed;

        // Men's and women's brackets cache to separate files, so one request never overwrites the
        // other's saved lists.
        String filename = (isWomenRequest) ? "RegionsAndRoundsTcw.obj" : "RegionsAndRounds.obj";

        if (success) {
            mBracketTimestamp = new Date();
            // Save regions and rounds to disk
            FileOutputStream fos = null;
            try {
                fos = mContext.openFileOutput(filename, Context.MODE_PRIVATE);
                ObjectOutputStream oos = new ObjectOutputStream(fos);

                // Write order is timestamp, regions, rounds; the read branch below casts objects
                // in this same order, so both must change together.
                oos.writeObject(mBracketTimestamp);
                oos.writeObject(mRegions);
                oos.writeObject(mRounds);
                oos.flush();
            } catch (Exception e) {
                // A failed save is only logged; the downloaded lists stay in memory and perform()
                // still returns true.
                Log.w("BracketLoadTask", "Couldn't save regions and rounds", e);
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
                // After a failed download or parse, reload the last saved copy for this bracket;
                // each completed readObject replaces whatever the handler had added to that field.
                fis = mContext.openFileInput(filename);
                ObjectInputStream ois = new ObjectInputStream(fis);

                mBracketTimestamp = (Date)ois.readObject();
                mRegions = (ArrayList<String>)ois.readObject();
                mRounds = (ArrayList<String>)ois.readObject();

                // A complete cache read turns the result into true, so onPostExecute calls the
                // success method with the cached lists.
                return true;
            } catch (FileNotFoundException e) {
            } catch (Exception e) {
                Log.w("BracketLoadTask", "Couldn't load regions and divisions from file", e);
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
        // downloadSuccess is perform()'s result: true after a fresh download or a complete cache
        // read.
        if (downloadSuccess) {
            mDelegate.bracketServerLoadSuccess(this);
        } else {
            mDelegate.bracketServerLoadFailure(this);
        }

        super.onPostExecute(downloadSuccess);
    }

    /**
     * Both callbacks receive this task so the listener can read the region and round lists from
     * it.
     */
    public interface Delegate {
        public void bracketServerLoadSuccess(BracketDivisionLoadTask task);
        public void bracketServerLoadFailure(BracketDivisionLoadTask task);
    }
}
