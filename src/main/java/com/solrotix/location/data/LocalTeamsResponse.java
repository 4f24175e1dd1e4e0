package com.solrotix.location.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Basic JSON container for LocalTeamsResponse.
 */
public class LocalTeamsResponse {

    private int resultsOffset;
    private int resultsLimit;
    private int resultsCount;
    private String timestamp;
    private String status;
    private LocationSport[] sports;

    /**
     * False for both a missing and an empty array. getSports() can still return null.
     */
    public boolean hasSports() {
        return sports != null && sports.length > 0;
    }

    public LocationSport[] getSports() {
        return sports;
    }

    public int getResultsOffset() {
        return resultsOffset;
    }

    public int getResultsLimit() {
        return resultsLimit;
    }

    public int getResultsCount() {
        return resultsCount;
    }

    /**
     * Expects a comma before the milliseconds and a literal trailing 'Z', and reads the text as
     * UTC. Returns null when the text does not match.
     */
    public Date getTimestamp() {
        SimpleDateFormat sourceFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS'Z'", Locale.US);
        sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            // A missing timestamp becomes the text "null", which fails to parse, so the result is
            // null.
            return sourceFormat.parse(String.valueOf(timestamp));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getStatus() {
        return status;
    }
}
