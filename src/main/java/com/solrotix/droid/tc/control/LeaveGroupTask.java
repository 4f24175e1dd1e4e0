/*
 * Asks the server to remove one entry from one group and reports the outcome to a delegate.
 * perform builds the leave-group URL with the entry and group ids as query parameters and
 * downloads it; onPostExecute then calls the delegate's success or failure callback before the
 * base class handling runs.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.network.EndpointUrlKey;

public class LeaveGroupTask extends ServerTask<LeaveGroupTask.Delegate> {

    private Entry mEntry;
    private Group mGroup;

    public LeaveGroupTask(Entry entry, Group group) {
        this.mEntry = entry;
        this.mGroup = group;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public Group getGroup() {
        return mGroup;
    }

    @Override
    public boolean perform() {
        // For entry 42 and group 7 the result is the base URL followed by "?entryID=42&groupID=7".
        StringBuffer url = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_LEAVE_GROUP));
        url.append("?entryID=");
        url.append(mEntry.getEntryId());
        url.append("&groupID=").append(mGroup.getGroupId());

        // A download that returns true but has an exception recorded still counts as failure.
        return download(url.toString(), new ResponseHandler()) && getException() == null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // With no delegate set, the result is dropped silently.
        if (mDelegate != null) {
            if (result) {
               mDelegate.leaveGroupTaskSuccess(this);
            } else {
                mDelegate.leaveGroupTaskFailure(this);
            }
        }

        super.onPostExecute(result);
    }

    class ResponseHandler extends JsonHandler {

        public ResponseHandler() {

        }

        /**
         * The response body is never read, so success depends only on the download result and the
         * exception state.
         */
        public void handle(JsonReader reader) {
            // do nothing
            // no data to parse since group id is passed to server in request in perform()
        }
    }

    public interface Delegate {
        void leaveGroupTaskSuccess(LeaveGroupTask task);
        void leaveGroupTaskFailure(LeaveGroupTask task);
    }

}
