/*
 * Leaders section summary that adds nothing to its parent bracket-counting summary.
 */
package com.solrotix.droid.tc.analytics.summary;

class LeadersTrackingSummaryImpl extends BracketCountingTrackingSummaryImpl implements LeadersTrackingSummary {

    public LeadersTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);
    }
}
