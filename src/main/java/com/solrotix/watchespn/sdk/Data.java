/*
 * Holds a response payload: an airing, a VOD item, or an airing list.
 */
package com.solrotix.watchespn.sdk;

import com.squareup.moshi.Json;

import java.util.List;

class Data {
    public Airing airing;

    @Json(name = "VOD")
    public VOD vod;

    public List<Airing> airings;

    public Data() {
    }
}
