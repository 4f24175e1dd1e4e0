/*
 * Sends the opt-in payload to the opt-in endpoint as a POST and reports the outcome to a Delegate.
 * perform puts the payload in both the URL query and the form body, then calls
 * ServerTask.performPostDownload; its boolean result alone decides which callback onPostExecute
 * calls.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;

public class SaveOptInsTask extends ServerTask<SaveOptInsTask.Delegate> {

    private Context mContext;
    private String mPayload;

    public interface Delegate {
        void saveOptInsTaskSuccess(SaveOptInsTask task);
        void saveOptInsTaskFailure(SaveOptInsTask task);
    }

    @Override
    public boolean perform() {
        // The payload is joined with '&', so the configured endpoint URL must already contain a
        // query string.
        StringBuffer sb = new StringBuffer(getUrl()).append("&optInID=").append(mPayload);

        StringBuilder postBuilder = new StringBuilder();
        postBuilder.append("optInID=").append(mPayload);
        String postParams = postBuilder.toString();
        return performPostDownload(sb.toString(), new ResponseHandler(), postParams);
    }

    String getUrl() {
        return ApiManager.manager().urlForKey(EndpointUrlKey.TC_SUBMIT_OPT_INS);
    }

    public SaveOptInsTask(Context context, String payload) {
        super();
        mContext = context;
        mPayload = payload;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(mDelegate != null) {
            if(result.booleanValue()) {
                mDelegate.saveOptInsTaskSuccess(this);
            } else {
                mDelegate.saveOptInsTaskFailure(this);
            }
        }
        super.onPostExecute(result);
    }

    /**
     * This handler reads nothing, so success only means the request and parse raised no exception.
     */
    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws IOException {

        }
    }
}
