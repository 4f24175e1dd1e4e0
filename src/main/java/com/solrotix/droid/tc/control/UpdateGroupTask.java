/*
 * Sends one group's settings for an entry to the update-group endpoint as query parameters and
 * reads the JSON reply. perform builds the URL from mEntry and mGroup and passes it to download
 * with a ResponseHandler. The handler writes the returned group id back into mGroup, sets
 * mSuccess, keeps the last error code in mException and a warning code in mWarning. onPostExecute
 * then chooses the delegate callback from mSuccess alone and ignores the Boolean result, so a
 * download that returns true but has no true "success" field is still reported as failure.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.util.StringUtil;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UpdateGroupTask extends ServerTask<UpdateGroupTask.Delegate> {
    private Entry mEntry;
    private Group mGroup;

    /**
     * Starts false and changes only when the reply's updateGroup object has a "success" field, so
     * an early return or a failed download ends in the failure callback.
     */
    private boolean mSuccess;
    private String mWarning;

    public interface Delegate {
        void updateGroupTaskSuccess(UpdateGroupTask task);

        void updateGroupTaskFailure(UpdateGroupTask task);
    }

    /**
     * The context is not stored; only the entry and group are kept for building the request and
     * for the delegate to read back.
     */
    public UpdateGroupTask(Context context, Entry entry, Group group) {
        mEntry = entry;
        mGroup = group;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public Group getGroup() {
        return mGroup;
    }

    public String getWarning() {
        return mWarning;
    }

    @Override
    public boolean perform() {
        // build url
        StringBuffer urlBuffer = new StringBuffer(ApiManager.manager().urlForKey(
                EndpointUrlKey.TC_UPDATE_GROUP));
        urlBuffer.append("?source=ANDROID_CREATED");
        try {
            urlBuffer.append("&entryID=").append(mEntry.getEntryId());
            urlBuffer.append("&groupID=").append(mGroup.getGroupId());
            // URLEncoder with UTF-8 turns spaces into '+' and escapes reserved characters, so a
            // name of "Blue Team" is sent as name=Blue+Team.
            urlBuffer.append("&name=").append(URLEncoder.encode(mGroup.getName(), "UTF-8"));
            urlBuffer.append("&motto=").append(URLEncoder.encode(mGroup.getMotto(), "UTF-8"));
            // The server receives the flags as "1" or "0", not as true or false.
            urlBuffer.append("&isPrivate=").append(mGroup.isPrivateAccess() ? "1" : "0");
            urlBuffer.append("&isLocked=").append(mGroup.isLocking() ? "1" : "0");
            // The password goes through StringUtil.getEncodedUrlParam rather than URLEncoder.
            urlBuffer.append("&groupp=")
                    .append(StringUtil.getEncodedUrlParam(mGroup.getPassword()));
            urlBuffer.append("&message=").append(URLEncoder.encode(mGroup.getMessage(), "UTF-8"));
            urlBuffer.append("&entriesPerUser=").append(mGroup.getMaxEntriesPerUser());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Returning here skips the request entirely and leaves mSuccess false.
            return false;
        }
        String url = urlBuffer.toString();

        // perform request
        return download(url, new ResponseHandler());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // With no delegate set, the outcome is dropped, but the base class still runs.
        if (mDelegate != null) {
            if (mSuccess) {
                mDelegate.updateGroupTaskSuccess(this);
            } else {
                mDelegate.updateGroupTaskFailure(this);
            }
        }
        super.onPostExecute(result);
    }

    class ResponseHandler extends ServerTask<Delegate>.JsonHandler {

        @Override
        public void handle(JsonReader reader) throws IOException {
            // The expected shape is {"updateGroup": {"groupID": n, "Errors": [...], "success":
            // b}}; any other top-level key is skipped, and "updateGroup" must match exactly while
            // the inner keys are matched ignoring case.
            if (beginObject(reader)) {
                while(reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("updateGroup")) {
                        if (beginObject(reader)) {
                            while (reader.hasNext()) {
                                name = reader.nextName();
                                if (name.equalsIgnoreCase("groupID")) {
                                    // The id from the server replaces the group's local id, so the
                                    // caller sees the server's value through getGroup.
                                    mGroup.setGroupId(nextInt(reader));
                                } else if (name.equalsIgnoreCase("Errors")) {
                                    // Errors [..]
                                    reader.beginArray();
                                    while (reader.hasNext()) {
                                        // Each error element overwrites mException, so only the
                                        // last error code read is kept.
                                        readErrors(reader);
                                    }
                                    reader.endArray();
                                } else if (name.equalsIgnoreCase("success")) {

                                    mSuccess = nextBoolean(reader);
                                } else {
                                    skipNext(reader);
                                }
                            }
                            endObject(reader);
                        }
                    } else {
                        skipNext(reader);
                    }
                } // while
                endObject(reader);
            }
        }

        /**
         * An array element that is not an object is skipped, so the loop over Errors still ends on
         * the array's closing bracket.
         */
        private void readErrors(JsonReader reader) throws IOException {
            if (beginObject(reader)) {
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equalsIgnoreCase("errorCode")) {
                        mException = new ServerException(nextString(reader));
                    } else if (name.equalsIgnoreCase("warningCode")) {
                        // A warning code is kept apart from errors and read through getWarning.
                        mWarning = nextString(reader);
                    } else {
                        skipNext(reader);
                    }
                }
                endObject(reader);
            } else {
                skipNext(reader);
            }
        }
    }
}
