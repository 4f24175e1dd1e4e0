/*
 * Wraps a composer UserInfoFeed as a RootResponse for listener callbacks; the getter returns the
 * wrapped feed unchanged.
 */
package com.solrotix.droid.tc.data.espncomposer.model;

import com.solrotix.composer.data.UserInfoFeed;
import com.solrotix.network.json.response.RootResponse;

public class UserInfoResponse implements RootResponse {

    private final UserInfoFeed mUserInfoFeed;

    public UserInfoResponse(UserInfoFeed userInfoFeed) {
        mUserInfoFeed = userInfoFeed;
    }

    public UserInfoFeed getUserInfoFeed() {
        return mUserInfoFeed;
    }
}
