/*
 * Adds the Number of Articles Viewed counter after the parent constructor has created the bracket
 * counter. The counter goes up once per incrementArticleViewCounter call.
 */
package com.solrotix.droid.tc.analytics.summary;

class FeaturedTrackingSummaryImpl extends BracketCountingTrackingSummaryImpl implements FeaturedTrackingSummary {

    public FeaturedTrackingSummaryImpl(final String summaryTag) {
        super(summaryTag);

        createCounter(COUNTER_ARTICLE_VIEW);
    }

    @Override
    public void incrementArticleViewCounter() {
        incrementCounter(COUNTER_ARTICLE_VIEW);
    }
}
