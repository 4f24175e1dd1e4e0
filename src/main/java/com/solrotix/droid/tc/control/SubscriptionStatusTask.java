/*
 * Reads the user's subscription list with a GET and copies the active flag of the reminder
 * subscription into the Controller. perform returns false without any request when
 * OnboardingHelper reports no logged-in user, and the delegate receives that as a failure. A null
 * or non-array "subscriptions" value is skipped. Inside each entry, isActive and type are read
 * with raw reader calls, so a null there throws and fails the task.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Retrieve the subscription status for the user
 */
public class SubscriptionStatusTask extends ServerTask<SubscriptionStatusTask.Delegate> {

    public interface Delegate {
        public void loadSubscriptionStatusTaskSuccess(SubscriptionStatusTask task);
        public void loadSubscriptionStatusFailure(SubscriptionStatusTask task);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mDelegate != null) {
            if (result) {
                mDelegate.loadSubscriptionStatusTaskSuccess(this);
            } else {
                mDelegate.loadSubscriptionStatusFailure(this);
            }
        }
        super.onPostExecute(result);
    }

    @Override
    public boolean perform() {
        // No network call is made in this case, and mException stays null, so callers can't use it
        // to tell a logged-out user from a server failure.
        if (!OnboardingHelper.Companion.isLoggedIn()) {
            return false;
        }

        return download(ApiManager.manager().urlForKey(EndpointUrlKey.TC_SUBSCRIPTION_STATUS),
                new ResponseHandler());
    }

    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws UnsupportedEncodingException, IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("subscriptions")) {
                    // beginArray returns false for null or any non-array, and skipNext then
                    // consumes that value so the outer loop can continue.
                    if (beginArray(reader)) {
                        while (reader.hasNext()) {
                            if (beginObject(reader)) {
                                readSubscription(reader);
                                endObject(reader);
                            }
                        }
                        endArray(reader);
                    } else {
                        skipNext(reader);
                    }
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
        }

        private void readSubscription(JsonReader reader) throws IOException {
            String name;
            // If an entry has no isActive field, a reminder entry still sets the subscription to
            // false.
            boolean isActive = false;
            String type = null;
            while (reader.hasNext()) {
                name = reader.nextName();
                if (name.equals("isActive")) {
                    isActive = reader.nextBoolean();
                } else if (name.equals("type")) {
                    type = reader.nextString();
                } else {
                    skipNext(reader);
                }
            }

            // Only the reminder type is applied, matched ignoring case. A missing type changes
            // nothing, and when several reminder entries appear the last one wins.
            if ("reminder".equalsIgnoreCase(type)) {
                Controller.getInstance().setEmailSubscribed(isActive);
            }
        }
    }
}
