/*
 * Base class for paged responses, adding the results count, limit and offset to its parent.
 */
package com.solrotix.network.json.response;

public class EspnApiResultListResponse  extends EspnApiServerResponse {
    private int resultsCount;
    private int resultsLimit;
    private int resultsOffset;

    public int getResultsCount() { return this.resultsCount; }
    public void setResultsCount(int resultsCount) { this.resultsCount = resultsCount; }

    public int getResultsLimit() { return this.resultsLimit; }
    public void setResultsLimit(int resultsLimit) { this.resultsLimit = resultsLimit; }

    /**
     * Gives min(limit, count - offset); with count 45, offset 40 and limit 10 it returns 5, and
     * with offset 50 it returns -5.
     */
    public int getCurrentCount() { return Math.min(this.resultsLimit, this.resultsCount - this.resultsOffset); }

    public int getResultsOffset() { return this.resultsOffset; }
    public void setResultsOffset(int resultsOffset) { this.resultsOffset = resultsOffset; }
}
