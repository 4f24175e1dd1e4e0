/*
 * A plain data holder for a favorite's metadata, with public fields for its identifiers, team,
 * sport, player and podcast. The nested static types group team, sport, podcast and headshot
 * fields.
 */
package com.solrotix.fan.data;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Does not override equals or hashCode. FanPreferences therefore compares and hashes metaData by
 * object identity, so two parsed copies with identical fields are unequal.
 */
public class FanMetaData {

    public String uid;
    public String id;
    public Team team;
    public Sport sport;
    public String name;
    public String action;
    public String guid;
    public String sportName;
    public Headshot headshot;
    public String league;
    public String sportId;
    public String teamId;
    public String playerId;
    public String podcastId;
    public String typeId;
    public Podcast podcast;

    public static class Headshot {
        public String alt;
        public String href;
    }

    public static class Sport {
        public String id;
        public FanCoreData coreData;
        public String parentId;
        public String uid;
        public String name;
        public String slug;
        public String abbreviation;
    }
    public static class Podcast {
        /**
         * backgrounds, links and thumbnails stay raw Jackson JsonNode trees, so callers read their
         * contents by field name rather than through typed fields.
         */
        public JsonNode backgrounds;
        public String headline;
        public boolean premium;
        public JsonNode links;
        public JsonNode thumbnails;
        public String description;
        public String updated;
        public String lang;
        public String id;
        public String transactionId;
    }
    public static class Team {
        public String location;
        public FanCoreData coreData;
        public String text;
        public String uid;
        public String name;
        public String secondaryColor;
        public String sportName;
        public String slug;
        public String color;
        public String abbreviation;
        public String sportAbbreviation;
        public String sportSlug;
    }

}
