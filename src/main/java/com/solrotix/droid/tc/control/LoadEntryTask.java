/*
 * Loads one entry's picks from two sources: a locally saved copy and the server. perform first
 * reads the saved file for the entry, then runs a GetEntryPicksTask inline and copies its picks,
 * lock flag and standings numbers into this task. The delegate then receives the whole task and
 * can compare the local and server picks.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.Log;

import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Picks;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;

public class LoadEntryTask extends ServerTask<LoadEntryTask.Delegate> {

    private Context mContext;
    private Entry mEntry;
    private Picks mLocalPicks;
    private Picks mServerPicks;
    private boolean mServerLocked;

    /**
     * Copied from the server task on success; otherwise they keep Java's default of zero.
     */
    public float mPercentile;
    public int mRank;
    public int mTotalPoints;
    public int mPossiblePoints;

    public LoadEntryTask(Context context,Entry entry) {
        this.mContext = context;
        this.mEntry = entry;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public Picks getLocalPicks() {
        return mLocalPicks;
    }

    public Picks getServerPicks() {
        return mServerPicks;
    }

    public boolean getServerLocked() {
        return mServerLocked;
    }

    @Override
    public boolean perform() {
        // Without an entry there is neither a file name nor a server id, so the task fails
        // straight away.
        if (mEntry == null) {
            return false;
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            // Files are named by entry id, so entry 42 reads "entry-42.obj"; the first serialized
            // object is read and discarded, and the second is taken as the saved picks.
            fis = mContext.openFileInput("entry-" + mEntry.getEntryId() + ".obj");
            ois = new ObjectInputStream(fis);
            ois.readObject();
            mLocalPicks = (Picks) ois.readObject();
        } catch (FileNotFoundException e) {
            // no file is no worries
        } catch (Exception e) {
            Log.w("GetUserEntryListTask", "Couldn't load entries from file", e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (Exception e) {
            }
        }

        GetEntryPicksTask task = new GetEntryPicksTask(mEntry.getEntryId());
        // perform is called directly, so the server request runs synchronously inside this task's
        // own perform.
        boolean status = task.perform();

        if (status && task.getException() == null) {
            mServerPicks = task.getPicks();
            mServerLocked = task.getServerLocked();

            mPercentile = task.mPercentile;
            mRank = task.mRank;
            mTotalPoints = task.mTotalPoints;
            mPossiblePoints = task.mPossiblePoints;

            return true;
        } else {
            // The inner task's exception is carried over, so callers of getException see the
            // server failure.
            mException = task.getException();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            if (result) {
                mDelegate.loadEntryTaskSuccess(this);
            } else {
                mDelegate.loadEntryTaskFailure(this);
            }
        }

        super.onPostExecute(result);
    }

    public interface Delegate {
        void loadEntryTaskSuccess(LoadEntryTask task);
        void loadEntryTaskFailure(LoadEntryTask task);
    }

}
