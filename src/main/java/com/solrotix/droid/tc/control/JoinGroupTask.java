/*
 * Asks the server to add an entry to a group, or to rejoin it. The request URL carries the entry
 * id, group id, rejoin flag and, when given, the URL-encoded password. The handler reads the
 * "joinGroup" object's "success" flag and its "Errors" array, where error codes become a
 * ServerException and warning codes become mWarning. The delegate hears success only when perform
 * returned true and the server's success flag was true.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Join the indicated group with the given entry.
 * 
 * Success or failure will be propagated to the delegate.
 * 
 */
public class JoinGroupTask extends ServerTask<JoinGroupTask.Delegate> {
    public interface Delegate {
        void joinGroupTaskSuccess(JoinGroupTask joinGroupTask);
        void joinGroupTaskFailure(JoinGroupTask joinGroupTask);
    }

    /**
     * Stays false unless the response carries "success": true, so a missing flag is reported as
     * failure.
     */
    private boolean mSuccess = false;

    private Entry mEntry;
    private Group mGroup;
    private boolean mIsRejoin;

    private String mPassword;
    private String mWarning;

    public JoinGroupTask(Entry entry, Group group, String password, boolean isRejoin) {
        mEntry = entry;
        mGroup = group;
        mPassword = password;
        mIsRejoin = isRejoin;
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
        // Parameters are appended by hand, and only the password is encoded. For example, entry 7,
        // group 42 and rejoin false give "?entryID=7&groupID=42&rejoin=false" after the base URL.
        StringBuffer url = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_JOIN_GROUP));

        try {
            url.append("?entryID=");
            url.append(mEntry.getEntryId());
            url.append("&groupID=");
            url.append(mGroup.getGroupId());
            url.append("&rejoin=");
            url.append(mIsRejoin);

            // A null password omits the parameter; an empty string still sends "passwordGuess="
            // with no value.
            if (mPassword != null) {
                url.append("&passwordGuess=");
                url.append(URLEncoder.encode(mPassword, "UTF-8"));
            }

            boolean ok = download(url.toString(), new ResponseHandler());
            return  ok && (getException() == null);

        } catch (UnsupportedEncodingException enc) {
            enc.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            // A successful download is not enough: a response whose success flag is false or
            // absent still goes to the failure callback.
            if (result && mSuccess) {
                mDelegate.joinGroupTaskSuccess(this);

            } else {
                mDelegate.joinGroupTaskFailure(this);
            }
        }

        super.onPostExecute(result);
    }

    /* ---------------------- Internal --------------------------- */
    class ResponseHandler extends ServerTask<Delegate>.JsonHandler {

        @Override
        public void handle(JsonReader r) throws IOException {

            if (beginObject(r)) {
                while (r.hasNext()) {
                    String key = r.nextName();

                    // Key matching here ignores case, unlike the other handlers shown.
                    if (key.equalsIgnoreCase("joinGroup")) {
                        if (beginObject(r)) {
                            while (r.hasNext()) {
                                key = r.nextName();
                                if (key.equalsIgnoreCase("Errors")) {
                                    r.beginArray();
                                    while (r.hasNext()) {
                                        readErrors(r);
                                    }
                                    r.endArray();

                                } else if (key.equalsIgnoreCase("success")) {
                                    mSuccess = r.nextBoolean();
                                } else {
                                    skipNext(r);
                                }
                            }
                            endObject(r);
                        }
                    } else {
                        skipNext(r);
                    }
                }
                endObject(r);
            }
        }

        /**
         * An array element that beginObject rejects is skipped whole, so the enclosing array can
         * still be closed.
         */
        private void readErrors(JsonReader r) throws IOException {
            String key;

            if (beginObject(r)) {
                while (r.hasNext()) {
                    key = r.nextName();
                    // Error codes are stored as a ServerException; the last one read wins, and it
                    // makes perform return false. Warning codes are kept as the warning.
                    if (key.equalsIgnoreCase("errorCode")) {
                        String errCode = nextString(r);
                        mException = new ServerException(errCode);

                    } else if (key.equalsIgnoreCase("warningCode")) {
                        mWarning = nextString(r);
                    
                    } else {
                        skipNext(r);
                    }
                }
                endObject(r);
            } else {
                skipNext(r);
            }
        }
    }
}
