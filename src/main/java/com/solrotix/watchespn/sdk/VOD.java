package com.solrotix.watchespn.sdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A video on demand as the content GraphQL service returns it (the fields of ContentFetcher's VOD_FIELDS), plus
 * the pre-roll ad url that the playback session builds for it before playback starts.
 */
public class VOD implements CastContent {
    static final String CUSTOM_DATA_PRE_ROLL_URL = "preRollUrl";

    public String id;
    public String name;
    public String description;
    public String language;
    public String origination;
    public String coverageType;
    public String originalPublishDate;
    public String lastModifiedDate;
    public String embargoDate;
    public String expirationDate;
    public Double score;
    public Long duration;
    public List<String> authTypes;
    public Boolean requiresLinearPlayback;
    public Airing.Source prerollSource;
    public Airing.Source normalSource;
    public Airing.Image image;
    public Airing.Links links;
    public Airing.Sport sport;
    public Airing.League league;
    public Tracking tracking;
    public Ad ad;
    public String cerebroId;

    private String preRollUrl;

    public static class Tracking {
        public String name;
        public String sportName;
        public String leagueName;
    }

    public static class Ad {
        public String sport;
        public String bundle;
    }

    public void setPreRollUrl(String preRollUrl) {
        this.preRollUrl = preRollUrl;
    }

    public String preRollUrl() {
        return preRollUrl;
    }

    @Override
    public String id() {
        return id;
    }

    /** The stream (default source) url. */
    @Override
    public String url() {
        return normalSource != null ? normalSource.url : null;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String smallImageUrl() {
        return image != null ? image.url : null;
    }

    @Override
    public String largeImageUrl() {
        return image != null ? image.url : null;
    }

    /** The pre-roll ad url for the cast receiver once the session has built one, else null. */
    @Override
    public Map<String, String> customData() {
        return preRollUrl != null ? Collections.singletonMap(CUSTOM_DATA_PRE_ROLL_URL, preRollUrl) : null;
    }

    public String trackingLeagueName() {
        return tracking != null ? tracking.leagueName : null;
    }

    public String trackingSportName() {
        return tracking != null ? tracking.sportName : null;
    }

    public String adBundle() {
        return ad != null ? ad.bundle : null;
    }
}
