/*
 * Unsubscribes the user from reminder emails with a GET to the unsubscribe endpoint carrying
 * type=reminder, and reports the outcome to a Delegate. The handler walks the "result" object. It
 * discards the success flag and throws an IOException carrying the first errorCode it finds;
 * ServerTask stores that exception and returns false, so the delegate gets the failure callback.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;

/**
 * Unsubscribe the user from the notifications
 */
public class UnsubscribeTask extends ServerTask<UnsubscribeTask.Delegate>  {

    public interface Delegate {
        public void unsubscribeSuccess(UnsubscribeTask task);
        public void unsubscribeFailure(UnsubscribeTask task);
    }

    @Override
    public boolean perform() {
        boolean success = false;
        StringBuffer buffer = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_UNSUBSCRIBE))
                .append("?type=").append("reminder");
        success = download(buffer.toString(), new ResponseHandler());
        // Requires both a true download result and no stored exception before reporting success.
        return success && getException() == null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(mDelegate != null) {
            if(result.booleanValue()) {
                mDelegate.unsubscribeSuccess(this);
            } else {
                mDelegate.unsubscribeFailure(this);
            }
        }
        super.onPostExecute(result);
    }

    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws IOException {
            String name;
            reader.beginObject();
            while (reader.hasNext()) {
                name = reader.nextName();
                if (name.equals("result")) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        name = reader.nextName();
                        if (name.equals("success")) {
                            // Read and dropped; success depends only on whether an error code is
                            // present.
                            nextBoolean(reader);
                        } else if (name.equals("errors")) {
                            readErrors(reader);
                        } else {
                            skipNext(reader);
                        }
                    }
                    reader.endObject();
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
        }

        /**
         * Uses the raw beginArray, so a null or non-array "errors" value throws and fails the
         * task.
         */
        private void readErrors(JsonReader reader) throws IOException {
            reader.beginArray();
            while(reader.hasNext()) {
                readError(reader);
            }
            reader.endArray();
        }

        private void readError(JsonReader reader) throws IOException {
            // The helper leaves a non-object entry unconsumed instead of throwing.
            beginObject(reader);

            while(reader.hasNext()) {
                String name = reader.nextName();
                if(name.equals("errorCode")) {
                    String code = nextString(reader);
                    // Throwing ends parsing at the first errorCode, and the code becomes the
                    // message of the task's stored exception.
                    throw new IOException(code);
                } else {
                    skipNext(reader);
                }
            }

            endObject(reader);
        }
    }
}
