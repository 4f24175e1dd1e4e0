package com.solrotix.fan.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A fan's record in the fan API: its id (the only key sent when the fan is created) and its favourites.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FanFeed {
    public String id;
    public List<FanPreferences> preferences;
}
