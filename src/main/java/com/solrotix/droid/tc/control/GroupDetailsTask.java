/*
 * Requests one group's details by its id. The groupID is added as a query parameter to the
 * endpoint URL, and the response's "group" object is parsed into a Group appended to mGroups.
 * Success depends only on download's result, since the handler records no exception. onPostExecute
 * reports the outcome to the delegate.
 */
package com.solrotix.droid.tc.control;

import android.net.Uri;
import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Given a groupID, this task will request the details for the group. A successfully
 * completed task will contain a list of 0 or 1 group objects.
 * 
 */
public class GroupDetailsTask extends ServerTask<GroupDetailsTask.Delegate> {

    /**
     * Called from onPostExecute; the success callback can read the parsed groups through
     * getGroups.
     */
    public interface Delegate {
        void groupDetailTaskSuccess(GroupDetailsTask mGroupDetailsTask);
        void groupDetailTaskFailure(GroupDetailsTask mGroupDetailsTask);
    }

    private int mGroupId;
    /**
     * Each "group" key in the response adds one Group, so the list is empty when that key is
     * missing.
     */
    protected List<Group> mGroups = new ArrayList<Group>();


    /**
     * Request details for the provided groupID.
     * 
     * @param groupId
     *            The targeted groupID
     */
    public GroupDetailsTask(int groupId) {
        mGroupId = groupId;
    }


    public List<Group> getGroups() {
        return mGroups;
    }

    @Override
    public boolean perform() {
        // appendQueryParameter encodes the value and picks the separator. For example, id 42 adds
        // "groupID=42", after "?" or after "&" if the base URL already has a query.
        String url = Uri.parse(ApiManager.manager().urlForKey(EndpointUrlKey.TC_GROUP_DETAILS)).buildUpon()
                .appendQueryParameter("groupID", String.valueOf(mGroupId))
                .build()
                .toString();

        // Unlike the other tasks, the result is download's alone, with no check of a stored
        // exception.
        return super.download(url, new ResponseHandler());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            if (result) {
                mDelegate.groupDetailTaskSuccess(this);

            } else {
                mDelegate.groupDetailTaskFailure(this);
            }
        }

        super.onPostExecute(result);
    }

    /*
     * ------------------ Internal ------------------
     */

    class ResponseHandler extends ServerTask<Delegate>.JsonHandler {

        /*
         * Handler for JsonReader
         */
        @Override
        public void handle(JsonReader r) throws IOException {

            // A response that beginObject rejects leaves mGroups empty, and the task still reports
            // download's result.
            if (beginObject(r)) {
                while (r.hasNext()) {
                    String name = r.nextName();
                    if (name.equals("group")) {
                        readGroup(r);
                    } else {
                        skipNext(r);
                    }
                }
                endObject(r);
            }

        }

        /**
         * Fields missing from the response keep the Group's defaults. The group is added only
         * after its object closes.
         */
        private void readGroup(JsonReader r) throws IOException {
            String name;

            if (beginObject(r)) {

                Group g = new Group();

                while (r.hasNext()) {
                    name = r.nextName();
                    if (name.equals("groupID")) {
                        g.setGroupId(nextInt(r));

                    } else if (name.equals("name")) {
                        g.setName(nextString(r));

                    } else if (name.equals("motto")) {
                        g.setMotto(nextString(r));

                    } else if (name.equals("type")) {
                        g.setType(nextString(r));

                    } else if (name.equals("size")) {
                        g.setSize(nextInt(r));

                    } else if (name.equals("maxEntriesPerUser")) {
                        g.setMaxEntriesPerUser(nextInt(r));

                    } else if (name.equals("isPrivate")) {
                        g.setPrivateAccess(nextBoolean(r));

                    } else if (name.equals("isLocking")) {
                        g.setLocking(nextBoolean(r));

                    } else if (name.equals("message")) {
                        g.setMessage(nextString(r));
                    
                    } else if (name.equals("password")) {
                        g.setPassword(nextString(r));
                        
                    } else if (name.equals("imageURL")) {
                        g.setLogoURL(nextString(r));
                      
                    } else if (name.equals("sizeDisplay")) {
                        g.setSizeDisplay(nextString(r));
                        
                    } else {
                        skipNext(r);
                    }
                }

                endObject(r);

                mGroups.add(g);
            }
        }
    }

}
