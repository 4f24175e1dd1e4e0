/*
 * Bracketcast section summary that adds nothing to its parent beyond its own type.
 */
package com.solrotix.droid.tc.analytics.summary;

class BracketcastTrackingSummaryImpl extends MainAppSectionTrackingSummaryImpl implements BracketcastTrackingSummary {

    public BracketcastTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);
    }
}
