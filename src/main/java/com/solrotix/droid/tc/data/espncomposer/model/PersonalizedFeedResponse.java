/*
 * Wraps a composer PersonalizedFeed as a RootResponse so favorites results can pass through
 * NetworkRequestListener callbacks; the getter returns the feed as given.
 */
package com.solrotix.droid.tc.data.espncomposer.model;

import com.solrotix.composer.data.PersonalizedFeed;
import com.solrotix.network.json.response.RootResponse;

public class PersonalizedFeedResponse implements RootResponse {

    private final PersonalizedFeed mPersonalizedFeed;

    public PersonalizedFeedResponse(PersonalizedFeed personalizedFeed) {
        mPersonalizedFeed = personalizedFeed;
    }

    public PersonalizedFeed getPersonalizedFeed() {
        return mPersonalizedFeed;
    }
}
