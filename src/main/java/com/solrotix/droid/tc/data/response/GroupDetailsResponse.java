/*
 * Pairs a single Group with a primitive long lastProcessed value.
 */
package com.solrotix.droid.tc.data.response;

import com.solrotix.droid.tc.data.Group;

public class GroupDetailsResponse {
    public long lastProcessed;
    public Group group;
}
