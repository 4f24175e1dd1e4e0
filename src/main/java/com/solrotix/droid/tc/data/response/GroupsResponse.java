/*
 * Holds a list of Group objects and nothing else.
 */
package com.solrotix.droid.tc.data.response;

import com.solrotix.droid.tc.data.Group;

import java.util.List;

public class GroupsResponse {
    public List<Group> groups;
}
