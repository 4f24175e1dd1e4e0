/*
 * Subscribes the user to reminder emails with a GET to the subscribe endpoint carrying
 * type=reminder, then reports success or failure to a Delegate. The handler walks the "result"
 * object. The success flag is read but ignored. Any error object with an errorCode stops parsing
 * by throwing an IOException carrying that code, which ServerTask turns into a false result and a
 * stored exception.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;

/**
 * Subscribe the user to the email notifications
 */
public class SubscribeTask extends ServerTask<SubscribeTask.Delegate>  {

    public interface Delegate {
        public void subscribeSuccess(SubscribeTask task);
        public void subscribeFailure(SubscribeTask task);
    }

    @Override
    public boolean perform() {
        boolean result = false;
        StringBuffer buffer = new StringBuffer(ApiManager.manager().urlForKey(EndpointUrlKey.TC_SUBSCRIBE))
                .append("?type=").append("reminder");
        result = download(buffer.toString(), new ResponseHandler());
        // True only when download returned true and no exception was stored during this task.
        return result && getException() == null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if(mDelegate != null) {
            if(result.booleanValue()) {
                mDelegate.subscribeSuccess(this);
            } else {
                mDelegate.subscribeFailure(this);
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
                            // The value is consumed and discarded; the outcome is decided only by
                            // whether an error code appears.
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
         * Uses the raw beginArray, so an "errors" value that is null or not an array throws and
         * fails the task.
         */
        private void readErrors(JsonReader reader) throws IOException {
            reader.beginArray();
            while(reader.hasNext()) {
                readError(reader);
            }
            reader.endArray();
        }

        private void readError(JsonReader reader) throws IOException  {
            // Uses the helper, so an entry that is not an object is not consumed here.
            beginObject(reader);
            while(reader.hasNext()) {
                String name = reader.nextName();
                if(name.equals("errorCode")) {
                    String code = nextString(reader);
                    // The first errorCode found ends parsing; later entries and fields are never
                    // read.
                    throw new IOException(code);
                } else {
                    skipNext(reader);
                }
            }
            endObject(reader);
        }
    }
}
