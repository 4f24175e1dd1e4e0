/*
 * Root response holding a list of typed JSSportTabEntry objects under sports, set and read as a
 * whole list.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSSportTabEntry;

import java.util.List;

public class SportTabEntryResponse implements RootResponse {

    private List<JSSportTabEntry> sports;

    public List<JSSportTabEntry> getSports() {
        return sports;
    }

    public void setSports(List<JSSportTabEntry> sports) {
        this.sports = sports;
    }

}
